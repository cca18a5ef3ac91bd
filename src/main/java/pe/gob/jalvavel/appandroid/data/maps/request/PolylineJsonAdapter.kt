/*
 * Converts Polyline values to and from a JSON object with the single key points. A missing or null
 * points value reads as null without error, and writing always emits the key.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PolylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Polyline>() {

    /**
     * Index 0 is the only match; any other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "points")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Polyline)"
    }

    /**
     * points stays null if the key is missing or null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Polyline {
        reader.beginObject()
        var points: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    points = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Skipping both the name and the value keeps the reader aligned on the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Polyline(
                points
                )
    }

    override fun toJson(writer: JsonWriter, value_: Polyline?) {
        // A null value is refused; wrap the adapter with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("points")
        nullableStringAdapter.toJson(writer, value_.points)
        writer.endObject()
    }
}
