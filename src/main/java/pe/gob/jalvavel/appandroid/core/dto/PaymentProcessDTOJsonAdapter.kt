/*
 * Converts between JSON objects and PaymentProcessDTO by walking the token stream by hand.
 * fromJson matches each key against a fixed name table and hands the value to one of three shared
 * element adapters (boxed Int, String, boxed Boolean). The results are collected in locals and
 * used in a single constructor call. toJson writes the same sixteen keys back in a fixed order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentProcessDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentProcessDTO>() {
    /**
     * The index of each name here is what selectName returns, and the when branches in fromJson
     * rely on that order. Moving a name without renumbering its branch would store the value in
     * the wrong local.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("solicitudId",
            "descripcion", "tsCrea", "total", "email", "solicitante", "tpoPago",
            "pagoSolicitudId", "numeroRecibo", "numeroPublicidad", "codVerificacion",
            "secReciDetaAtenNac", "codCertificado", "bgr", "codDescarga", "codLibroOpc")

    /**
     * The boxed Int type lets a JSON null come back as null. This one adapter serves both
     * solicitudId and pagoSolicitudId.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "solicitudId")

    /**
     * One String adapter serves all thirteen String properties, not only descripcion.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "descripcion")

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "bgr")

    /**
     * A key absent from the JSON leaves its local at null, and a repeated key keeps its last
     * value. Example: an object with only total as the text 12.50 and bgr true yields a DTO with
     * total 12.50, bgr true and the other fourteen values null.
     */
    override fun fromJson(reader: JsonReader): PaymentProcessDTO {
        var solicitudId: Int? = null
        var description: String? = null
        var createdTimestamp: String? = null
        var total: String? = null
        var email: String? = null
        var requester: String? = null
        var paymentType: String? = null
        var paymentRequestId: Int? = null
        var receiptNumber: String? = null
        var advertisementNumber: String? = null
        var verificationCode: String? = null
        var receiptDetailNationalId: String? = null
        var certificateCode: String? = null
        var bgr: Boolean? = null
        var downloadCode: String? = null
        var bookOpcCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> solicitudId = intAdapter.fromJson(reader)

                1 -> description = stringAdapter.fromJson(reader)

                2 -> createdTimestamp = stringAdapter.fromJson(reader)

                3 -> total = stringAdapter.fromJson(reader)

                4 -> email = stringAdapter.fromJson(reader)

                5 -> requester = stringAdapter.fromJson(reader)

                6 -> paymentType = stringAdapter.fromJson(reader)

                7 -> paymentRequestId = intAdapter.fromJson(reader)

                8 -> receiptNumber = stringAdapter.fromJson(reader)

                9 -> advertisementNumber = stringAdapter.fromJson(reader)

                10 -> verificationCode = stringAdapter.fromJson(reader)

                11 -> receiptDetailNationalId = stringAdapter.fromJson(reader)

                12 -> certificateCode = stringAdapter.fromJson(reader)

                13 -> bgr = booleanAdapter.fromJson(reader)

                14 -> downloadCode = stringAdapter.fromJson(reader)

                15 -> bookOpcCode = stringAdapter.fromJson(reader)

                -1 -> {
                    // selectName gave -1 for a key outside the table. Skipping both its name and
                    // its value keeps the reader aligned on the next key, so unknown keys are
                    // ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are matched by position, so they must stay in the DTO's parameter order.
        return PaymentProcessDTO(solicitudId,
            description,
            createdTimestamp,
            total,
            email,
            requester,
            paymentType,
            paymentRequestId,
            receiptNumber,
            advertisementNumber,
            verificationCode,
            receiptDetailNationalId,
            certificateCode,
            bgr,
            downloadCode,
            bookOpcCode
        )
    }

    /**
     * A null DTO is rejected rather than written as JSON null; callers who need null output use
     * the nullSafe wrapper that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: PaymentProcessDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written with its value even when that value is null. Whether a null
        // actually appears in the output depends on the writer's serializeNulls setting.
        writer.name("solicitudId")
        intAdapter.toJson(writer, value_.solicitudId)

        writer.name("descripcion")
        stringAdapter.toJson(writer, value_.descripcion)

        writer.name("tsCrea")
        stringAdapter.toJson(writer, value_.tsCrea)

        writer.name("total")
        stringAdapter.toJson(writer, value_.total)

        writer.name("email")
        stringAdapter.toJson(writer, value_.email)

        writer.name("solicitante")
        stringAdapter.toJson(writer, value_.solicitante)

        writer.name("tpoPago")
        stringAdapter.toJson(writer, value_.tpoPago)

        writer.name("pagoSolicitudId")
        intAdapter.toJson(writer, value_.pagoSolicitudId)

        writer.name("numeroRecibo")
        stringAdapter.toJson(writer, value_.numeroRecibo)

        writer.name("numeroPublicidad")
        stringAdapter.toJson(writer, value_.numeroPublicidad)

        writer.name("codVerificacion")
        stringAdapter.toJson(writer, value_.codVerificacion)

        writer.name("secReciDetaAtenNac")
        stringAdapter.toJson(writer, value_.secReciDetaAtenNac)

        writer.name("codCertificado")
        stringAdapter.toJson(writer, value_.codCertificado)

        writer.name("bgr")
        booleanAdapter.toJson(writer, value_.bgr)

        writer.name("codDescarga")
        stringAdapter.toJson(writer, value_.codDescarga)

        writer.name("codLibroOpc")
        stringAdapter.toJson(writer, value_.codLibroOpc)

        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 39 is the exact length of the result: 21 prefix characters, the
        // 17-character class name and the closing parenthesis.
        return buildString(39) {
            append("GeneratedJsonAdapter(").append("PaymentProcessDTO").append(')')
        }
    }
}
