/*
 * Converts Northeast values to and from JSON objects with two keys, lng and lat. fromJson reads
 * both as optional doubles and never fails on a missing or null key. toJson writes both keys back.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NortheastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Northeast>() {

    /**
     * The index in this list is what fromJson's when branches match; 0 is lng and 1 is lat.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    /**
     * The boxed Double type lets a JSON null read as null rather than failing; the same adapter
     * serves both coordinates.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
        emptySet(), "lng")

    override fun toString(): String {
        return "GeneratedJsonAdapter(Northeast)"
    }

    /**
     * A coordinate that is missing or null stays null in the result; unknown keys are skipped, and
     * a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Northeast {
        reader.beginObject()
        var lng: Double? = null
        var lat: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lng = nullableDoubleAdapter.fromJson(reader)
                }
                1 -> {
                    lat = nullableDoubleAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Northeast(
                lng,
                lat
                )
    }

    override fun toJson(writer: JsonWriter, value_: Northeast?) {
        // A null value is refused; wrap the adapter with nullSafe() to write a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lng")
        nullableDoubleAdapter.toJson(writer, value_.lng)
        writer.name("lat")
        // Null coordinates go out as JSON nulls, subject to the writer's serializeNulls setting.
        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.endObject()
    }
}
