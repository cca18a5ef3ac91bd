/*
 * Serializes VehicleRequest to JSON and back using the keys nuPlac, codigoRegi, codigoSede,
 * ipAddress, idUser, consulta and appVersion. Parsing stores values in locals and tracks in
 * bitsSet whether consulta and appVersion were seen. Afterwards it calls either the primary
 * constructor or a reflected defaults constructor cached in constructorRef, so the declared
 * defaults fill any missing optional keys. Null or absent required strings raise errors naming
 * both the property and the key, and writing emits the seven keys in a fixed order.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleRequestJsonAdapter(moshi: Moshi): JsonAdapter<VehicleRequest>(){
    /**
     * Index order matters: branch 0 of fromJson is nuPlac and branch 6 is appVersion, so inserting
     * a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
       "nuPlac",
        "codigoRegi",
        "codigoSede",
        "ipAddress",
        "idUser",
        "consulta",
        "appVersion")

    /**
     * Shared by all five required string fields; a JSON null from it is rejected in fromJson.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plateNumber")
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consulta")
    private val appVersionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appVersion")
    /**
     * Holds the reflected constructor after its first lookup; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleRequest>? = null

    override fun toString(): String {
        // The capacity 36 is 21 for the prefix, 14 for the class name and 1 for the closing
        // bracket.
        return buildString(36) {
            append("GeneratedJsonAdapter(").append("VehicleRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VehicleRequest {
        // -1 sets all 32 bits; a bit still set at a parameter's position makes the defaults
        // constructor ignore the passed value and use the default.
        var bitsSet = -1
        var plateNumber: String
        var regCode: String
        var siteCode: String
        var ipAddress: String
        var idUser: String
        var consulta:Boolean? = null
        var appVersion: String? = null
        reader.beginObject()

        var plateNumber1: String? = null
        var regCode1: String? = null
        var siteCode1: String? = null
        var ipAddress2: String? = null
        var idUser2: String? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but null fails immediately; absence is detected only after
                // the loop.
                0 -> plateNumber1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plateNumber", "nuPlac", reader)
                1 -> regCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regCode", "codigoRegi", reader)
                2 -> siteCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("siteCode", "codigoSede", reader)
                3 -> ipAddress2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress", "ipAddress", reader)
                4 -> idUser2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                5 -> {
                    consulta = booleanAdapter.fromJson(reader)
                    // Worked case: consulta alone present gives -1 & ~0x20 = -33, which is not
                    // -97, so appVersion takes its default "3.0".
                    bitsSet = bitsSet and 0x20.inv()
                }
                6 -> {
                    appVersion = appVersionAdapter.fromJson(reader)
                    bitsSet = bitsSet and 0x40.inv()
                }
                -1 -> {
                    // selectName does not consume an unmatched name, so skipName must run before
                    // skipValue.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // -97 means every defaulted field was present, so the primary constructor can be used
        if (bitsSet == -97) {
            // Both optional keys were read, so the primary constructor takes consulta and
            // appVersion as read, even when null.
            plateNumber = plateNumber1 ?: throw Util.missingProperty("plateNumber", "nuPlac", reader)
            regCode = regCode1 ?: throw Util.missingProperty("regCode", "codigoRegi", reader)
            siteCode = siteCode1 ?: throw Util.missingProperty("siteCode", "codigoSede", reader)
            ipAddress = ipAddress2 ?: throw Util.missingProperty("ipAddress", "ipAddress", reader)
            idUser = idUser2 ?: throw Util.missingProperty("idUser", "idUser", reader)
        } else {
            // The synthetic constructor takes the seven values, then the Int mask, then the marker
            // type; its parameter order must match VehicleRequest's declaration.
            val localConstructor: Constructor<VehicleRequest> =
                constructorRef ?: VehicleRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {constructorRef = it }
            // The checks run left to right, so an absent nuPlac is reported before an absent
            // codigoRegi; null fills the marker argument.
            return localConstructor.newInstance(
                plateNumber1 ?: throw Util.missingProperty("plateNumber", "nuPlac", reader),
                regCode1 ?: throw Util.missingProperty("regCode", "codigoRegi", reader),
                siteCode1 ?: throw Util.missingProperty("siteCode", "codigoSede", reader),
                ipAddress2 ?: throw Util.missingProperty("ipAddress", "ipAddress", reader),
                idUser2 ?: throw Util.missingProperty("idUser", "idUser", reader),
                consulta,
                appVersion,
                bitsSet,
                null
            )
        }

        // Reached only after the -97 branch has assigned all five required locals.
        return VehicleRequest(
            plateNumber = plateNumber,
            regCode = regCode,
            siteCode = siteCode,
            ipAddress = ipAddress,
            idUser = idUser,
            consulta = consulta,
            appVersion = appVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleRequest?) {
        // Writing a null VehicleRequest needs a nullSafe() wrapper around this adapter.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("nuPlac")
        stringAdapter.toJson(writer, value.plateNumber)
        writer.name("codigoRegi")
        stringAdapter.toJson(writer, value.regCode)
        writer.name("codigoSede")
        stringAdapter.toJson(writer, value.siteCode)
        writer.name("ipAddress")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.name("idUser")
        stringAdapter.toJson(writer, value.idUser)
        writer.name("consulta")
        // Null optional values are passed to the writer, whose serializeNulls setting decides
        // whether the key appears with null.
        booleanAdapter.toJson(writer, value.consulta)
        writer.name("appVersion")
        appVersionAdapter.toJson(writer, value.appVersion)
        writer.endObject()
    }

}
