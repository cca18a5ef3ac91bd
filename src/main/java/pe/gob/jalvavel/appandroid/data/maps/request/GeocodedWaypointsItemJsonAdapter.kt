/*
 * Converts GeocodedWaypointsItem to and from a JSON object with the keys types, geocoder_status
 * and place_id. fromJson reads each recognised key into a nullable local, rejects explicit nulls
 * at once, and skips any other key. It builds the item after endObject and fails if any of the
 * three keys never appeared. toJson writes the three keys in declaration order. Two adapters,
 * fetched once from the given Moshi, serve all three fields.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.internal.Util
import java.io.IOException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GeocodedWaypointsItemJsonAdapter(moshi: Moshi) : JsonAdapter<GeocodedWaypointsItem>() {

    private val options: JsonReader.Options = JsonReader.Options.of("types", "geocoder_status", "place_id")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi returns an adapter for a
     * list of strings rather than for a raw List.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "types")

    /**
     * A single string adapter is reused for both geocoder_status and place_id.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "geocoderStatus")

    @Throws(IOException::class)

    override fun fromJson(reader: JsonReader): GeocodedWaypointsItem {

        var types: List<String>? = null
        var geocoderStatus: String? = null
        var placeId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {

            // The indices follow options: 0 is types, 1 is geocoder_status, 2 is place_id and -1
            // is any other key. For example, {"types":[],"place_id":"p","geocoder_status":"s"}
            // reads all three in any order, and an empty types array is accepted.
            when (reader.selectName(options)) {

                0 -> types = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("types_", "types", reader)

                1 -> geocoderStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("geocoderStatus", "geocoder_status", reader)

                2 -> placeId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeId", "place_id", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }

        }

        reader.endObject()
        return GeocodedWaypointsItem(
                types = types ?: throw Util.missingProperty("types_", "types", reader),
                geocoderStatus = geocoderStatus ?: throw Util.missingProperty("geocoderStatus", "geocoder_status", reader),
                placeId = placeId ?: throw Util.missingProperty("placeId", "place_id", reader)
        )

    }


    @Throws(IOException::class)

    override fun toJson(writer: JsonWriter, value_: GeocodedWaypointsItem?) {

        if (value_ == null) {

            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        }

        writer.beginObject()
        writer.name("types")

        listOfStringAdapter.toJson(writer, value_.types)

        writer.name("geocoder_status")

        stringAdapter.toJson(writer, value_.geocoderStatus)

        writer.name("place_id")

        stringAdapter.toJson(writer, value_.placeId)
        writer.endObject()

    }

    override fun toString(): String {

        return "GeneratedJsonAdapter(" + "GeocodedWaypointsItem" + ")"

    }
}
