/*
 * Reads and writes NewsletterDTO, taking data from the "boleta" key and the inherited text
 * property from "error". fromJson constructs the DTO from "boleta" first and assigns text
 * afterwards, because text is not a constructor parameter.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [NewsletterDTO].
 *
 * The `error` key is mapped to [NewsletterDTO.text], inherited from
 * [app.payment.DocumentBase], and is only set when present in the input.
 */
class NewsletterDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NewsletterDTO>() {

    private val options = JsonReader.Options.of(
        "boleta",   // 0 -> data
        "error"     // 1 -> text (from DocumentBase)
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): NewsletterDTO {
        var data: String? = null
        var text: String? = null
        // hasText separates an absent "error" key from one present with a null value. Only a
        // present key overwrites text; otherwise text keeps whatever DocumentBase gives it.
        var hasText = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = stringAdapter.fromJson(reader)
                1 -> { text = stringAdapter.fromJson(reader); hasText = true }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // data is passed even when null, so a missing "boleta" yields null rather than the
        // constructor's default empty string.
        return NewsletterDTO(data).also {
            if (hasText) it.text = text
        }
    }

    override fun toJson(writer: JsonWriter, value_: NewsletterDTO?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("boleta")
        stringAdapter.toJson(writer, value_.data)
        writer.name("error")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "NewsletterDTO", 1 for ")".
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("NewsletterDTO").append(')')
    }
}
