/*
 * Reads and writes VehicleReceiptRequest as a JSON object keyed placa, codZona, codOficina,
 * ipAddress, idUser, consulta and appVersion. fromJson gathers the values into locals, and bitsSet
 * records whether the two optional keys appeared. If both appeared, fromJson calls the primary
 * constructor. Otherwise it calls the reflected defaults constructor, so an omitted consulta or
 * appVersion gets false or "3.0". toJson emits all seven keys in declaration order through three
 * shared child adapters.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VehicleReceiptRequestJsonAdapter(moshi: Moshi): JsonAdapter<VehicleReceiptRequest>(){
    /**
     * The when branches in fromJson use positions in this list; positions 5 and 6 also match the
     * constructor parameters whose bits get cleared.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "placa",
        "codZona",
        "codOficina",
        "ipAddress",
        "idUser",
        "consulta",
        "appVersion")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "plateNumber")
    /**
     * The boxed Boolean type lets a JSON null be read and kept for consulta.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consulta")
    private val appVersionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "appVersion")
    /**
     * Caches the reflective lookup; volatile so threads see a constructor stored by another.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleReceiptRequest>? = null

    override fun toString(): String {
        // The capacity 43 is 21 for the prefix, 21 for the class name and 1 for the closing
        // bracket.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("VehicleReceiptRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VehicleReceiptRequest {
        // Only bit 5 (0x20) and bit 6 (0x40) are ever cleared, marking consulta and appVersion as
        // supplied.
        var bitsSet = -1
        var plateNumber: String
        var zoneCode: String
        var officeCode: String
        var ipAddress: String
        var idUser: String
        var consulta: Boolean? = null
        var appVersion: String? = null

        reader.beginObject()

        var plateNumber1: String? = null
        var zoneCode1: String? = null
        var officeCode1: String? = null
        var ipAddress2: String? = null
        var idUser2: String? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a JSON null is rejected right away; a missing key surfaces
                // only after the loop.
                0 -> plateNumber1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plateNumber", "placa", reader)
                1 -> zoneCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneCode", "codZona", reader)
                2 -> officeCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("officeCode", "codOficina", reader)
                3 -> ipAddress2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ipAddress", "ipAddress", reader)
                4 -> idUser2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser", reader)
                5 -> {
                    consulta = booleanAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // stays null, while an absent key leaves the bit set and yields false.
                    bitsSet = bitsSet and 0x20.inv()
                }
                6 -> {
                    appVersion = appVersionAdapter.fromJson(reader)
                    bitsSet = bitsSet and 0x40.inv()
                }
                -1 -> {
                    // Unknown keys are consumed name first and then value, since selectName does
                    // not advance past a name it could not match.
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }
        reader.endObject()
        // -97 means every defaulted field was present, so the primary constructor can be used
        if (bitsSet == -97) {
            // Worked case: both optional keys present gives -1 & ~0x20 & ~0x40 = -97, so only the
            // five required locals need checking.
            plateNumber = plateNumber1 ?: throw Util.missingProperty("plateNumber", "placa", reader)
            zoneCode = zoneCode1 ?: throw Util.missingProperty("zoneCode", "codZona", reader)
            officeCode = officeCode1 ?: throw Util.missingProperty("officeCode", "codOficina", reader)
            ipAddress = ipAddress2 ?: throw Util.missingProperty("ipAddress", "ipAddress", reader)
            idUser = idUser2 ?: throw Util.missingProperty("idUser", "idUser", reader)
        } else {
            // Reached when an optional key was missing; for example, an absent appVersion leaves
            // bitsSet at -65 with bit 6 set, and the constructor substitutes "3.0". The signature
            // is the seven parameters plus the Int mask and the marker type.
            val localConstructor: Constructor<VehicleReceiptRequest> =
                constructorRef ?: VehicleReceiptRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaObjectType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {constructorRef = it }
            // Required arguments are checked in parameter order, so the first missing one throws;
            // the final null fills the marker slot.
            return localConstructor.newInstance(
                plateNumber1 ?: throw Util.missingProperty("plateNumber", "placa", reader),
                zoneCode1 ?: throw Util.missingProperty("zoneCode", "codZona", reader),
                officeCode1 ?: throw Util.missingProperty("officeCode", "codOficina", reader),
                ipAddress2 ?: throw Util.missingProperty("ipAddress", "ipAddress", reader),
                idUser2 ?: throw Util.missingProperty("idUser", "idUser", reader),
                consulta,
                appVersion,
                bitsSet,
                null
            )
        }

        // Only the -97 branch gets here, with every local assigned; consulta and appVersion pass
        // through as read, nulls included.
        return VehicleReceiptRequest(
            plateNumber = plateNumber,
            zoneCode = zoneCode,
            officeCode = officeCode,
            ipAddress = ipAddress,
            idUser = idUser,
            consulta = consulta,
            appVersion = appVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: VehicleReceiptRequest?) {
        // The adapter does not accept null itself; nullSafe() must wrap it when a null has to be
        // written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("placa")
        stringAdapter.toJson(writer, value.plateNumber)
        writer.name("codZona")
        stringAdapter.toJson(writer, value.zoneCode)
        writer.name("codOficina")
        stringAdapter.toJson(writer, value.officeCode)
        writer.name("ipAddress")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.name("idUser")
        stringAdapter.toJson(writer, value.idUser)
        writer.name("consulta")
        // A null consulta or appVersion is handed to the writer, whose serializeNulls setting
        // decides whether the key appears with null.
        booleanAdapter.toJson(writer, value.consulta)
        writer.name("appVersion")
        appVersionAdapter.toJson(writer, value.appVersion)
        writer.endObject()
    }

}
