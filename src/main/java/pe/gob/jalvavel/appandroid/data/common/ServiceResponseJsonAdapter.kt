/*
 * Converts ServiceResponse to and from JSON by hand with Moshi's streaming reader and writer.
 * fromJson walks the object once, matches each key by index against a fixed option list, collects
 * the values in locals and builds the response at the end. The optional "error" value goes into
 * the text property that ServiceResponse inherits. toJson writes the same four keys in a fixed
 * order, and both directions share one key list and one String adapter.
 */
package pe.gob.jalvavel.appandroid.data.common

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ServiceResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ServiceResponse>() {
    /**
     * The option order fixes the indexes selectName returns: codResult is 0, msgResult 1, guid 2
     * and error 3, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("codResult", "msgResult", "guid",
        "error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "responseId")

    override fun fromJson(reader: JsonReader): ServiceResponse {
        // These locals start as null rather than the "" constructor defaults and are passed
        // explicitly, so a reply without msgResult yields description == null, not "".
        var responseId: String? = null
        var description: String? = null
        var guid: String? = null
        var text: String? = null
        // Records whether the error key appeared at all, so that when the key is absent the
        // inherited text is left untouched rather than overwritten with null.
        var deprecated0 = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped name and value together, so extra fields in the
                    // reply do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                // If the reader yields a key twice, the later value simply overwrites the earlier
                // one.
                0 -> responseId = stringAdapter.fromJson(reader)
                1 -> description = stringAdapter.fromJson(reader)
                2 -> guid = stringAdapter.fromJson(reader)
                3 -> {
                    text = stringAdapter.fromJson(reader)
                    deprecated0 = true
                }
            }
        }
        reader.endObject()
        return ServiceResponse(
            responseId = responseId,
            description = description,
            guid = guid).apply {
            if (deprecated0) {
                this.text = text
            }
        }
    }

    override fun toJson(writer: JsonWriter, value: ServiceResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the order and under the names that fromJson reads, with the
        // inherited text written back under error.
        writer.name("codResult")
        stringAdapter.toJson(writer, value.responseId)
        writer.name("msgResult")
        stringAdapter.toJson(writer, value.description)
        writer.name("guid")
        stringAdapter.toJson(writer, value.guid)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    /**
     * The capacity of 37 is the exact length of GeneratedJsonAdapter(ServiceResponse), which is 21
     * + 15 + 1 characters.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ServiceResponse").append(')')
    }
}
