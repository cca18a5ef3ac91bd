package pe.gob.jalvavel.appandroid.data.vehicle.request

import k7.JsonAdapter
import k7.JsonReader
import k7.JsonWriter
import k7.Moshi
import l7.Util
import java.lang.reflect.Constructor

/**
 * Adapter for VehicleReceiptRequest. placa, codZona, codOficina, ipAddress and idUser must be
 * non-null strings, while consulta and appVersion fall back to their declared defaults only when
 * absent.
 */
class VehicleReceiptRequestJsonAdapter(moshi: Moshi): JsonAdapter<VehicleReceiptRequest>(){
    /**
     * Each name's position here is the branch number in fromJson's when, so reordering the names
     * requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "placa",
        "codZona",
        "codOficina",
        "ipAddress",
        "idUser",
        "consulta",
        "appVersion")

    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "plateNumber")
    private val booleanAdapter = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "consulta")
    private val appVersionAdapter = moshi.adapter(String::class.java, emptySet(), "appVersion")
    /**
     * Cached reflective constructor lookup. A race only repeats an equivalent lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VehicleReceiptRequest>? = null

    override fun toString(): String {
        // 43 is exact: 21 for "GeneratedJsonAdapter(", 21 for "VehicleReceiptRequest" and 1 for
        // ')'.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("VehicleReceiptRequest").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): VehicleReceiptRequest {
        // Bit 5 (0x20) tracks consulta and bit 6 (0x40) tracks appVersion, matching their
        // parameter positions. A cleared bit means the key was seen, even with a null value.
        var bitsSet = -1
        var plateNumber: String
        var zoneCode: String
        var officeCode: String
        var ipAddress: String
        var idUser: String
        var consulta: Boolean? = null
        var appVersion: String? = null

        reader.c()

        var plateNumber1: String? = null
        var zoneCode1: String? = null
        var officeCode1: String? = null
        var ipAddress2: String? = null
        var idUser2: String? = null

        while(reader.s()) {
            when (reader.N(options)) {
                // A required key given as null throws immediately, while an absent one throws
                // after the loop.
                0 -> plateNumber1 = stringAdapter.fromJson(reader) ?: throw Util.l("plateNumber", "placa", reader)
                1 -> zoneCode1 = stringAdapter.fromJson(reader) ?: throw Util.l("zoneCode", "codZona", reader)
                2 -> officeCode1 = stringAdapter.fromJson(reader) ?: throw Util.l("officeCode", "codOficina", reader)
                3 -> ipAddress2 = stringAdapter.fromJson(reader) ?: throw Util.l("ipAddress", "ipAddress", reader)
                4 -> idUser2 = stringAdapter.fromJson(reader) ?: throw Util.l("idUser", "idUser", reader)
                5 -> {
                    consulta = booleanAdapter.fromJson(reader)
                    bitsSet = bitsSet and 0x20.inv()
                }
                6 -> {
                    appVersion = appVersionAdapter.fromJson(reader)
                    bitsSet = bitsSet and 0x40.inv()
                }
                -1 -> {
                    reader.O()
                    reader.R()
                }
            }

        }
        reader.i()
        // -97 means every defaulted field was present, so the primary constructor can be used
        if (bitsSet == -97) {
            plateNumber = plateNumber1 ?: throw Util.g("plateNumber", "placa", reader)
            zoneCode = zoneCode1 ?: throw Util.g("zoneCode", "codZona", reader)
            officeCode = officeCode1 ?: throw Util.g("officeCode", "codOficina", reader)
            ipAddress = ipAddress2 ?: throw Util.g("ipAddress", "ipAddress", reader)
            idUser = idUser2 ?: throw Util.g("idUser", "idUser", reader)
        } else {
            // Reached when consulta or appVersion is absent. Each still-set bit makes this
            // constructor use the declared default, such as false for consulta or "3.0" for
            // appVersion.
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
                    Util.c).also {constructorRef = it }
            return localConstructor.newInstance(
                plateNumber1 ?: throw Util.g("plateNumber", "placa", reader),
                zoneCode1 ?: throw Util.g("zoneCode", "codZona", reader),
                officeCode1 ?: throw Util.g("officeCode", "codOficina", reader),
                ipAddress2 ?: throw Util.g("ipAddress", "ipAddress", reader),
                idUser2 ?: throw Util.g("idUser", "idUser", reader),
                consulta,
                appVersion,
                bitsSet,
                null
            )
        }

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
        // Null values throw instead of being written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven keys are always written, nullable ones included, in options order.
        writer.c()
        writer.t("placa")
        stringAdapter.toJson(writer, value.plateNumber)
        writer.t("codZona")
        stringAdapter.toJson(writer, value.zoneCode)
        writer.t("codOficina")
        stringAdapter.toJson(writer, value.officeCode)
        writer.t("ipAddress")
        stringAdapter.toJson(writer, value.ipAddress)
        writer.t("idUser")
        stringAdapter.toJson(writer, value.idUser)
        writer.t("consulta")
        booleanAdapter.toJson(writer, value.consulta)
        writer.t("appVersion")
        appVersionAdapter.toJson(writer, value.appVersion)
        writer.l()
    }

}
