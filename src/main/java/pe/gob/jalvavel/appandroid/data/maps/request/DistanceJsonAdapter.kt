/*
 * Converts Distance to and from a JSON object. fromJson matches each key against options, reads
 * text and value into nullable locals, and builds Distance only after endObject. toJson writes
 * both keys through the same two adapters. Those adapters are fetched once from the given Moshi,
 * so one instance serves many calls.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.internal.Util
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DistanceJsonAdapter(moshi: Moshi) : JsonAdapter<Distance>() {

    /**
     * The key order here sets the indices selectName returns: 0 for text, 1 for value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): Distance {

        var text: String? = null
        var value_: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // Unknown keys return -1 and are skipped along with their value, and a repeated key
            // overwrites the earlier read.
            when (reader.selectName(options)) {

                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

                1 -> value_ = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

            }

        }

        reader.endObject()
        // A key absent from the object fails here, while an explicit JSON null for either key
        // already failed inside the loop.
        return Distance(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )

    }


    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: Distance?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()
        writer.name("text")

        stringAdapter.toJson(writer, value_.text)

        writer.name("value")

        intAdapter.toJson(writer, value_.value)
        writer.endObject()

    }

    override fun toString(): String {

        return "GeneratedJsonAdapter(" + "Distance" + ")"

    }
}
