/*
 * Converts PaymentDataDTO to and from JSON where every field is optional and nullable. fromJson
 * reads the thirteen constructor fields plus an extra error key and builds the DTO from the
 * thirteen. It then copies error into the inherited text property, but only if that key appeared.
 * toJson writes the thirteen fields and then text under error, so a parsed error message survives
 * a round trip. A single String adapter serves all fourteen keys.
 */
package pe.gob.jalvavel.appandroid.data.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentDataDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentDataDTO>() {
    /**
     * Indices 0 to 12 match the constructor parameters in order. Index 13, error, has no
     * constructor parameter and is applied after construction.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instancia", "merchantId", "accesskeyId", "secretAccessKey", "pinHash", "expireDate", "urlVisanetToken", "urlVisanet", "mdd4", "mdd21", "mdd32", "mdd75", "mdd77", "error")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instance")

    public override fun fromJson(reader: JsonReader): PaymentDataDTO {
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
        // error_set separates an absent error key from one present with a JSON null; only a
        // present key overwrites text, in that case with null.
        var error_set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Unlike the request adapters, no branch rejects a null or a missing key, so an
                // empty object {} yields a DTO with all thirteen fields null.
                0 -> instance = stringAdapter.fromJson(reader)
                1 -> merchantId = stringAdapter.fromJson(reader)
                2 -> accesskeyId = stringAdapter.fromJson(reader)
                3 -> secretAccessKey = stringAdapter.fromJson(reader)
                4 -> pinHash = stringAdapter.fromJson(reader)
                5 -> pinHashExpired = stringAdapter.fromJson(reader)
                6 -> urlVisanetToken = stringAdapter.fromJson(reader)
                7 -> urlVisanet = stringAdapter.fromJson(reader)
                8 -> mdd4 = stringAdapter.fromJson(reader)
                9 -> mdd21 = stringAdapter.fromJson(reader)
                10 -> mdd32 = stringAdapter.fromJson(reader)
                11 -> mdd75 = stringAdapter.fromJson(reader)
                12 -> mdd77 = stringAdapter.fromJson(reader)
                13 -> {
                    error = stringAdapter.fromJson(reader)
                    error_set = true
                }
            }
        }
        reader.endObject()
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

        // This runs after the constructor because text is not a constructor parameter. When the
        // key is absent, text keeps whatever value the DTO starts with.
        if(error_set) {
            dto.text = error
        }

        return dto
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentDataDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instancia")
        stringAdapter.toJson(writer, value_.instance)
        writer.name("merchantId")
        stringAdapter.toJson(writer, value_.merchantId)
        writer.name("accesskeyId")
        stringAdapter.toJson(writer, value_.accesskeyId)
        writer.name("secretAccessKey")
        stringAdapter.toJson(writer, value_.secretAccessKey)
        writer.name("pinHash")
        stringAdapter.toJson(writer, value_.pinHash)
        writer.name("expireDate")
        stringAdapter.toJson(writer, value_.pinHashExpired)
        writer.name("urlVisanetToken")
        stringAdapter.toJson(writer, value_.urlVisanetToken)
        writer.name("urlVisanet")
        stringAdapter.toJson(writer, value_.urlVisanet)
        writer.name("mdd4")
        stringAdapter.toJson(writer, value_.mdd4)
        writer.name("mdd21")
        stringAdapter.toJson(writer, value_.mdd21)
        writer.name("mdd32")
        stringAdapter.toJson(writer, value_.mdd32)
        writer.name("mdd75")
        stringAdapter.toJson(writer, value_.mdd75)
        writer.name("mdd77")
        stringAdapter.toJson(writer, value_.mdd77)
        // error is written last, from the inherited text, mirroring how fromJson reads it. Whether
        // a null text, or any other null field, appears in the output depends on the writer's
        // serializeNulls setting.
        writer.name("error")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 36 is the exact length of GeneratedJsonAdapter(PaymentDataDTO): 21 + 14 + 1 characters.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentDataDTO").append(')')
    }
}
