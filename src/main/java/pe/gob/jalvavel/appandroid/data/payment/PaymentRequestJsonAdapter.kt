/*
 * Converts PaymentRequest to and from a JSON object whose keys instancia and accessAppKey map to
 * the instance and accessKey properties. fromJson scans the object once, matching names against
 * the options table into nullable locals, and builds the request only after endObject. toJson
 * writes both keys in the same order, so its output can be read back.
 */
package pe.gob.jalvavel.appandroid.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentRequest>() {
    /**
     * selectName returns positions in this list, so the 0 and 1 branches in fromJson depend on
     * this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("instancia", "accessAppKey")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "instance")

    public override fun fromJson(reader: JsonReader): PaymentRequest {
        var instance: String? = null
        var accessKey: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null throws at once through unexpectedNull, whereas an absent key is
                // caught only after the loop by missingProperty; a repeated key keeps its last
                // value.
                0 -> instance = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instance", "instancia", reader)
                1 -> accessKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "accessKey", "accessAppKey", reader
                )
            }
        }
        reader.endObject()
        return PaymentRequest(
            instance ?: throw Util.missingProperty("instance", "instancia", reader),
            accessKey ?: throw Util.missingProperty("accessKey", "accessAppKey", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: PaymentRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instancia")
        stringAdapter.toJson(writer, value_.instance)
        writer.name("accessAppKey")
        stringAdapter.toJson(writer, value_.accessKey)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentRequest").append(')')
    }
}
