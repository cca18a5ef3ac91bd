/*
 * Converts OverviewPolyline values to and from a JSON object with the single key points. Reading
 * never fails on a missing or null points value, and writing always emits that key.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OverviewPolylineJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OverviewPolyline>() {

    /**
     * Index 0 is the only match; any other key gives -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("points")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "points")

    override fun toString(): String {
        return "GeneratedJsonAdapter(OverviewPolyline)"
    }

    /**
     * Leaves points as null when the key is missing or null; a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): OverviewPolyline {
        reader.beginObject()
        var points: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    points = nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    // Both the name and the value of an unknown key are skipped, so the reader
                    // stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OverviewPolyline(
                points
                )
    }

    override fun toJson(writer: JsonWriter, value_: OverviewPolyline?) {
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
