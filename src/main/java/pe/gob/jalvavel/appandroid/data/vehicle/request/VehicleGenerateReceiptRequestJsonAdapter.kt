/*
 * Converts VehicleGenerateReceiptRequest to and from a JSON object with the keys costo, codZona,
 * codOficina, placa, visanetResponse, ip and usuario. fromJson collects each value into a local as
 * its key arrives. It then builds the object through the primary constructor or through a
 * reflected Kotlin defaults constructor cached in constructorRef, and bitsSet picks between the
 * two. toJson writes the same seven keys in a fixed order through the same child adapters.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest
import java.lang.reflect.Constructor

class VehicleGenerateReceiptRequestJsonAdapter(moshi: Moshi): JsonAdapter<VehicleGenerateReceiptRequest>(){
    /**
     * selectName returns a key's position in this list, and the when branches in fromJson depend
     * on that, so changing the list means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "costo",
        "codZona",
        "codOficina",
        "placa",
        "visanetResponse",
        "ip",
        "usuario")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "cost")
    private val niubizRequestAdapter: JsonAdapter<NiubizRequest?> = moshi.adapter(NiubizRequest::class.java, emptySet(), "visanet")
    private val ipAddressAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "ipAddress")
    /**
     * Holds the reflected constructor after its first lookup; volatile so a value stored by one
     * thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleGenerateReceiptRequest>? = null

    override fun toString(): String {
        // The capacity 51 is the exact length: 21 for the prefix, 29 for the class name and 1 for
        // the bracket.
        return buildString(51) {
            append("GeneratedJsonAdapter(").append("VehicleGenerateReceiptRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VehicleGenerateReceiptRequest {
        // Starts with every bit set; a bit still set at a parameter's position makes the defaults
        // constructor use that parameter's default instead of the passed value.
        var bitsSet = -1
        var cost: String
        var zoneCode: String
        var officeCode: String
        var plate: String
        var niubizResponse: NiubizRequest? = null
        var ipAddress: String? = null
        var userId: String? = null

        reader.beginObject()

        var cost1: String? = null
        var zoneCode1: String? = null
        var officeCode1: String? = null
        var plate1: String? = null

        while(reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here at once; a key that is absent
                // is reported only after the loop.
                0 -> cost1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost", "costo", reader)
                1 -> zoneCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("zoneCode", "codZona", reader)
                2 -> officeCode1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("officeCode", "codOficina", reader)
                3 -> plate1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plate", "placa", reader)
                4 -> {
                    niubizResponse = niubizRequestAdapter.fromJson(reader)
                    continue
                }
                5 -> {
                    ipAddress = ipAddressAdapter.fromJson(reader)
                    // Clears bit 5, the ip parameter's position, so the value read (even a JSON
                    // null) is used instead of the default.
                    bitsSet = bitsSet and 0x20.inv()
                }
                6 -> {
                    userId = ipAddressAdapter.fromJson(reader)
                    bitsSet = bitsSet and 0x40.inv()
                }
                -1 -> {
                    // selectName does not consume a name it could not match, so both the name and
                    // its value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -97 means every defaulted field was present, so the primary constructor can be used
        if (bitsSet == -97) {
            // Worked case: with ip and usuario both read, -1 & ~0x20 & ~0x40 = -97. A missing
            // required key still throws here, naming both the Kotlin property and the JSON key.
            cost = cost1 ?: throw Util.missingProperty("cost", "costo", reader)
            zoneCode = zoneCode1 ?: throw Util.missingProperty("zoneCode", "codZona", reader)
            officeCode = officeCode1 ?: throw Util.missingProperty("officeCode", "codOficina", reader)
            plate = plate1 ?: throw Util.missingProperty("plate", "placa", reader)

        }else {
            // Reached when ip or usuario was absent; for example, reading only ip gives -65, with
            // bit 6 still set. The synthetic constructor takes the seven values, then the Int
            // mask, then the marker type.
            val localConstructor: Constructor<VehicleGenerateReceiptRequest> =
                constructorRef ?: VehicleGenerateReceiptRequest::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    NiubizRequest::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }

            // The arguments are evaluated left to right, so the first missing required key is the
            // one reported; the final null fills the marker parameter.
            return localConstructor.newInstance(
                cost1 ?: throw Util.missingProperty("cost", "costo", reader),
                zoneCode1 ?: throw Util.missingProperty("zoneCode", "codZona", reader),
                officeCode1 ?: throw Util.missingProperty("officeCode", "codOficina", reader),
                plate1 ?: throw Util.missingProperty("plate", "placa", reader),
                niubizResponse,
                ipAddress,
                userId,
                bitsSet,
                null
            )
        }

        return VehicleGenerateReceiptRequest(
            cost = cost,
            zoneCode = zoneCode,
            officeCode = officeCode,
            plate = plate,
            visanet = niubizResponse,
            ipAddress = ipAddress,
            idUser = userId,
        )
    }

    /**
     * This adapter is not null-safe by itself; writing a null needs a nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value: VehicleGenerateReceiptRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("costo")
        stringAdapter.toJson(writer, value.cost)
        writer.name("codZona")
        stringAdapter.toJson(writer, value.zoneCode)
        writer.name("codOficina")
        stringAdapter.toJson(writer, value.officeCode)
        writer.name("placa")
        stringAdapter.toJson(writer, value.plate)
        writer.name("visanetResponse")
        niubizRequestAdapter.toJson(writer, value.visanet)
        writer.name("ip")
        // A null ip or usuario is handed to the writer as null, and the writer's serializeNulls
        // setting decides whether the key is written with null or dropped.
        ipAddressAdapter.toJson(writer, value.ipAddress)
        writer.name("usuario")
        ipAddressAdapter.toJson(writer, value.idUser)
        writer.endObject()
    }

}
