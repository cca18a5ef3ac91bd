/*
 * Reads and writes Duration as a JSON object. fromJson loops over the keys, resolving each through
 * options into nullable locals, and constructs Duration only once the object is closed. toJson
 * emits text and then value, using the same two adapters obtained once from the given Moshi.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.internal.Util
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DurationJsonAdapter(moshi: Moshi) : JsonAdapter<Duration>() {

    /**
     * selectName returns a key's position in this list, so reordering the list means renumbering
     * the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "value")

    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): Duration {

        var text: String? = null
        var value_: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // Key order in the input does not matter: {"value":90,"x":[1],"text":"t"} skips x and
            // yields Duration("t", 90).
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
        // Missing keys throw here, and explicit nulls were already rejected in the loop, so
        // Duration never receives null.
        return Duration(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )

    }


    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: Duration?) {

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

        return "GeneratedJsonAdapter(" + "Duration" + ")"

    }
}
