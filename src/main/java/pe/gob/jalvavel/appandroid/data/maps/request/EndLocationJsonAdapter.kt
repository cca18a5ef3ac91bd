/*
 * Converts EndLocation to and from a JSON object whose lng and lat may be null or missing.
 * fromJson fills two nullable locals through one shared adapter and passes them straight to the
 * constructor. Unlike the required-field adapters, it never throws for an absent or null
 * coordinate. toJson calls writer.name for both keys and hands any null value to that adapter.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EndLocationJsonAdapter(moshi: Moshi) : JsonAdapter<EndLocation>() {

    private val options: JsonReader.Options = JsonReader.Options.of("lng", "lat")

    /**
     * javaObjectType requests the boxed Double adapter, so null can be represented, and lng and
     * lat share it.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "lng")

    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): EndLocation {

        var lng: Double? = null
        var lat: Double? = null

        reader.beginObject()

        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                // Input {"lat":1.5} never sets lng, which gives EndLocation(lng = null, lat =
                // 1.5).
                0 -> lng = nullableDoubleAdapter.fromJson(reader)

                1 -> lat = nullableDoubleAdapter.fromJson(reader)

                -1 -> {

                    reader.skipName()

                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return EndLocation(
                lng = lng,
                lat = lat
        )

    }


    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: EndLocation?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()
        writer.name("lng")

        nullableDoubleAdapter.toJson(writer, value_.lng)

        writer.name("lat")

        nullableDoubleAdapter.toJson(writer, value_.lat)
        writer.endObject()

    }

    override fun toString(): String {

        return "GeneratedJsonAdapter(" + "EndLocation" + ")"

    }
}
