/*
 * Reads and writes TransactionStatusDTO as JSON by matching keys against a fixed table. fromJson
 * walks the object once, matches each key and hands its value to the adapter for the field's
 * declared type. toJson writes the same keys back in a fixed order. Besides the nine constructor
 * fields, an "error" key is carried through the text property. That property is set after
 * construction because it is not a constructor parameter.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The Moshi instance is used only while the fields are initialised, to look up each nested adapter
 * once per adapter instance.
 */
class TransactionStatusDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TransactionStatusDTO>() {
    /**
     * Order matters here. selectName returns the position of the matched key in this list, and the
     * when in fromJson maps positions 0 to 9 onto fields. Any name inserted or reordered here must
     * be mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("solicitudId", "userKeyId",
            "nsolMonLiq", "flags", "estado", "certificado", "solicitante", "destinatario", "pago",
            "error")

    /**
     * One nullable String adapter serves every string field, including solicitudId, userKeyId,
     * nsolMonLiq and error.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter<String?>(String::class.java, emptySet(), "requestId")

    private val flagsAdapter: JsonAdapter<Flags?> = moshi.adapter<Flags?>(Flags::class.java,
            emptySet(), "flags")

    private val statusAdapter: JsonAdapter<Status?> = moshi.adapter<Status?>(Status::class.java,
            emptySet(), "status")

    private val certificateAdapter: JsonAdapter<CertificateDTO?> =
            moshi.adapter<CertificateDTO?>(CertificateDTO::class.java, emptySet(), "certificate")

    private val applicantAdapter: JsonAdapter<ApplicantDTO?> =
            moshi.adapter<ApplicantDTO?>(ApplicantDTO::class.java, emptySet(), "applicant")

    private val destinationAdapter: JsonAdapter<DestinationDTO?> =
            moshi.adapter<DestinationDTO?>(DestinationDTO::class.java, emptySet(), "destination")

    private val paymentAdapter: JsonAdapter<PaymentDTO?> =
            moshi.adapter<PaymentDTO?>(PaymentDTO::class.java, emptySet(), "payment")

    /**
     * Each local starts as null and stays null if its key never appears. A key that appears twice
     * keeps its last value.
     */
    override fun fromJson(reader: JsonReader): TransactionStatusDTO {
        var requestId: String? = null
        var userKeyId: String? = null
        var ammountToTransfer: String? = null
        var flags: Flags? = null
        var status: Status? = null
        var certificate: CertificateDTO? = null
        var applicant: ApplicantDTO? = null
        var destination: DestinationDTO? = null
        var payment: PaymentDTO? = null
        var text: String? = null
        // Records whether "error" was present at all, so an explicit null can be told apart from
        // an absent key.
        var text_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys give -1. Both the name and the value are skipped so the reader
                    // stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    requestId = this.stringAdapter.fromJson(reader)
                }

                1 -> {
                    userKeyId = this.stringAdapter.fromJson(reader)
                }

                2 -> {
                    ammountToTransfer = this.stringAdapter.fromJson(reader)
                }

                3 -> {
                    flags = this.flagsAdapter.fromJson(reader)
                }

                4 -> {
                    status = this.statusAdapter.fromJson(reader)
                }

                5 -> {
                    certificate = this.certificateAdapter.fromJson(reader)
                }

                6 -> {
                    applicant = this.applicantAdapter.fromJson(reader)
                }

                7 -> {
                    destination = this.destinationAdapter.fromJson(reader)
                }

                8 -> {
                    payment = this.paymentAdapter.fromJson(reader)
                }

                9 -> {
                    // "error" is read with the shared string adapter and marked as seen, even when
                    // its value is null.
                    text = this.stringAdapter.fromJson(reader)
                    text_Set = true
                }
            }
        }
        reader.endObject()
        // The DTO is built only after endObject, so the whole object must have been consumed
        // first.
        val result = TransactionStatusDTO(
            requestId,
            userKeyId,
            ammountToTransfer,
            flags,
            status,
            certificate,
            applicant,
            destination,
            payment)
        // text is assigned only when the key was present. A payload without "error" leaves the new
        // object's text untouched.
        if (text_Set) {
            result.text = text
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: TransactionStatusDTO?) {
        // A null root value is rejected. Callers that need to write null must wrap this adapter
        // with nullSafe(), as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Names are written in the same order as the options table, one for every field. Whether a
        // null value is actually emitted is left to the nested adapter and the writer's settings.
        writer.beginObject()
        writer.name("solicitudId")
        this.stringAdapter.toJson(writer, value_.requestId)
        writer.name("userKeyId")
        this.stringAdapter.toJson(writer, value_.userKeyId)
        writer.name("nsolMonLiq")
        this.stringAdapter.toJson(writer, value_.ammountToTransfer)
        writer.name("flags")
        this.flagsAdapter.toJson(writer, value_.flags)
        writer.name("estado")
        this.statusAdapter.toJson(writer, value_.status)
        writer.name("certificado")
        this.certificateAdapter.toJson(writer, value_.certificate)
        writer.name("solicitante")
        this.applicantAdapter.toJson(writer, value_.applicant)
        writer.name("destinatario")
        this.destinationAdapter.toJson(writer, value_.destination)
        writer.name("pago")
        this.paymentAdapter.toJson(writer, value_.payment)
        writer.name("error")
        // The "error" value comes from text, so an error read by fromJson is written back out.
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the resulting string "GeneratedJsonAdapter(TransactionStatusDTO)",
     * so the builder never has to grow.
     */
    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("TransactionStatusDTO").append(')')
        }
}
