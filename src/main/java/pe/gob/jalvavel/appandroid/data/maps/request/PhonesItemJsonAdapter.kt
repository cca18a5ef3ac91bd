/*
 * Converts PhonesItem values to and from JSON objects with the keys phone and annex. fromJson
 * requires both keys to be present and non-null, and throws through Moshi's Util helpers
 * otherwise; unknown keys are skipped. toJson writes both strings back.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhonesItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhonesItem>() {

    /**
     * Index 0 is phone and 1 is annex, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phone", "annex")

    /**
     * One non-null String adapter serves both properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "phone")

    override fun toString(): String {
        return "GeneratedJsonAdapter(PhonesItem)"
    }

    /**
     * Fails as soon as a value is null, or after the object closes if a key never appeared; a
     * repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PhonesItem {
        reader.beginObject()
        var phone: String? = null
        var annex: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with unexpectedNull rather than later as missing.
                    phone = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phone", "phone", reader)
                }
                1 -> {
                    annex = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("annex", "annex", reader)
                }
                -1 -> {
                    // Skipping the name and the value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that was never read leaves its local null, which missingProperty reports here.
        return PhonesItem(
                phone ?: throw Util.missingProperty("phone", "phone", reader),
                annex ?: throw Util.missingProperty("annex", "annex", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: PhonesItem?) {
        // A null value is refused; wrap the adapter with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.name("annex")
        stringAdapter.toJson(writer, value_.annex)
        writer.endObject()
    }
}
