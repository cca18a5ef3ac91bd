/*
 * Reads and writes PaymentDTO as a JSON object with the keys "monto", "fecha", "mayorDerecho",
 * "tpoPago" and "error". fromJson collects each known key into a local and skips the rest, then
 * builds the DTO and assigns text only if "error" was seen. toJson emits all five keys from the
 * properties and text, and every field goes through the single String adapter.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "monto",
        "fecha",
        "mayorDerecho",
        "tpoPago",
        "error"
    )


    /**
     * The amount also passes through this String adapter, so a numeric "monto": 12.5 is read as
     * the string "12.5" instead of failing.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "ammountQuantity"
    )

    override fun fromJson(reader: JsonReader): PaymentDTO {
        var ammountQuantity: String? = null
        var date: String? = null
        var payment: String? = null
        var type: String? = null


        reader.beginObject()

        var errorValue: String? = null
        var isSetError = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> ammountQuantity = stringAdapter.fromJson(reader)
                1 -> date = stringAdapter.fromJson(reader)
                2 -> payment = stringAdapter.fromJson(reader)
                3 -> type = stringAdapter.fromJson(reader)
                4 -> {
                    errorValue = stringAdapter.fromJson(reader)
                    isSetError = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return PaymentDTO(
            ammountQuantity = ammountQuantity,
            date = date,
            payment = payment,
            type = type

        ).also { if (isSetError) it.text = errorValue }
    }

    override fun toJson(writer: JsonWriter, value: PaymentDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Null properties are written as JSON null. With Moshi's default serializeNulls off, the
        // writer then drops both the key and the null, so a DTO with no date emits no "fecha".
        writer.beginObject()
        writer.name("monto")
        stringAdapter.toJson(writer, value.ammountQuantity)
        writer.name("fecha")
        stringAdapter.toJson(writer, value.date)
        writer.name("mayorDerecho")
        stringAdapter.toJson(writer, value.payment)
        writer.name("tpoPago")
        stringAdapter.toJson(writer, value.type)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PaymentDTO)"
}
