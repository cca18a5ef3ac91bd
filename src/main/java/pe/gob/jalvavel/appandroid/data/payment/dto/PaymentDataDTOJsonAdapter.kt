package pe.gob.jalvavel.appandroid.data.payment.dto

import k7.JsonAdapter
import k7.JsonReader
import k7.JsonWriter
import k7.Moshi

class PaymentDataDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDataDTO>() {
    /**
     * The fourteenth name, error, has no constructor property, so index 13 is handled on its own
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("instancia", "merchantId", "accesskeyId", "secretAccessKey", "pinHash", "expireDate", "urlVisanetToken", "urlVisanet", "mdd4", "mdd21", "mdd32", "mdd75", "mdd77", "error")

    private val stringAdapter: JsonAdapter<String> = moshi.b(String::class.java, emptySet(), "instance")

    public override fun b(reader: JsonReader): PaymentDataDTO {
        var instance: String? = null
        var merchantId: String? = null
        var accesskeyId: String? = null
        var secretAccessKey: String? = null
        var pinHash: String? = null
        var pinHashExpired: String? = null
        var urlVisanetToken: String? = null
        var urlVisanet: String? = null
        var mdd4: String? = null
        var mdd21: String? = null
        var mdd32: String? = null
        var mdd75: String? = null
        var mdd77: String? = null
        var error: String? = null
        // This records whether the error key appeared at all, because a null in error alone cannot
        // tell an explicit null from an absent key.
        var error_set: Boolean = false
        reader.c()
        while (reader.s()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.O()
                    reader.R()
                }
                // There are no null checks here because every field is optional: a null value and
                // an absent key both leave the local null.
                0 -> instance = stringAdapter.b(reader)
                1 -> merchantId = stringAdapter.b(reader)
                2 -> accesskeyId = stringAdapter.b(reader)
                3 -> secretAccessKey = stringAdapter.b(reader)
                4 -> pinHash = stringAdapter.b(reader)
                5 -> pinHashExpired = stringAdapter.b(reader)
                6 -> urlVisanetToken = stringAdapter.b(reader)
                7 -> urlVisanet = stringAdapter.b(reader)
                8 -> mdd4 = stringAdapter.b(reader)
                9 -> mdd21 = stringAdapter.b(reader)
                10 -> mdd32 = stringAdapter.b(reader)
                11 -> mdd75 = stringAdapter.b(reader)
                12 -> mdd77 = stringAdapter.b(reader)
                13 -> {
                    error = stringAdapter.b(reader)
                    error_set = true
                }
            }
        }
        reader.i()
        val dto = PaymentDataDTO(
            instance,
            merchantId,
            accesskeyId,
            secretAccessKey,
            pinHash,
            pinHashExpired,
            urlVisanetToken,
            urlVisanet,
            mdd4,
            mdd21,
            mdd32,
            mdd75,
            mdd77
        )

        // Only a present error key touches text. An explicit null sets text to null, and an absent
        // key leaves text as it was after construction.
        if(error_set) {
            dto.text = error
        }

        return dto
    }

    public override fun e(writer: JsonWriter, value_: PaymentDataDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("instancia")
        stringAdapter.e(writer, value_.instance)
        writer.t("merchantId")
        stringAdapter.e(writer, value_.merchantId)
        writer.t("accesskeyId")
        stringAdapter.e(writer, value_.accesskeyId)
        writer.t("secretAccessKey")
        stringAdapter.e(writer, value_.secretAccessKey)
        writer.t("pinHash")
        stringAdapter.e(writer, value_.pinHash)
        writer.t("expireDate")
        stringAdapter.e(writer, value_.pinHashExpired)
        writer.t("urlVisanetToken")
        stringAdapter.e(writer, value_.urlVisanetToken)
        writer.t("urlVisanet")
        stringAdapter.e(writer, value_.urlVisanet)
        writer.t("mdd4")
        stringAdapter.e(writer, value_.mdd4)
        writer.t("mdd21")
        stringAdapter.e(writer, value_.mdd21)
        writer.t("mdd32")
        stringAdapter.e(writer, value_.mdd32)
        writer.t("mdd75")
        stringAdapter.e(writer, value_.mdd75)
        writer.t("mdd77")
        stringAdapter.e(writer, value_.mdd77)
        // The error key is written on every call and takes its value from text, so the output
        // names one more key than the constructor takes.
        writer.t("error")
        stringAdapter.e(writer, value_.text)
        writer.l()
    }

    /**
     * The capacity of 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentDataDTO").append(')')
    }
}
