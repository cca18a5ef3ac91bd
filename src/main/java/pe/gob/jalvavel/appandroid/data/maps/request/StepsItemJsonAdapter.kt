/*
 * Converts one route step between its JSON object and StepsItem, using snake_case keys such as
 * start_location and html_instructions. Nested objects go to adapters that are looked up from the
 * Moshi instance once, at construction, and reused on every call; a single nullable String adapter
 * serves all three text keys. fromJson collects values into locals as keys arrive in any order and
 * then builds the StepsItem, while toJson writes the eight keys back in a fixed order.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class StepsItemJsonAdapter(moshi: Moshi) : JsonAdapter<StepsItem>() {

  /**
   * selectName returns a name's index in this list, and the when in fromJson branches on those
   * indexes, so the order here must match it: "end_location" yields 5 and sets endLocation.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("duration", "start_location",
      "distance", "travel_mode", "html_instructions", "end_location", "maneuver", "polyline")

  private val nullableDurationAdapter: JsonAdapter<Duration?> =
      moshi.adapter(Duration::class.java, emptySet(), "duration")

  private val nullableStartLocationAdapter: JsonAdapter<StartLocation?> =
      moshi.adapter(StartLocation::class.java, emptySet(), "startLocation")

  private val nullableDistanceAdapter: JsonAdapter<Distance?> =
      moshi.adapter(Distance::class.java, emptySet(), "distance")

  /**
   * Reused for travel_mode, html_instructions and maneuver, since each is a nullable string.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "travelMode")

  private val nullableEndLocationAdapter: JsonAdapter<EndLocation?> =
      moshi.adapter(EndLocation::class.java, emptySet(), "endLocation")

  private val nullablePolylineAdapter: JsonAdapter<Polyline?> =
      moshi.adapter(Polyline::class.java, emptySet(), "polyline")

  override fun toString(): String = "GeneratedJsonAdapter(StepsItem)"

  override fun fromJson(reader: JsonReader): StepsItem? {
    var duration: Duration? = null
    var startLocation: StartLocation? = null
    var distance: Distance? = null
    var travelMode: String? = null
    var htmlInstructions: String? = null
    var endLocation: EndLocation? = null
    var maneuver: String? = null
    var polyline: Polyline? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Returns -1 for any key not listed in options.
      when (reader.selectName(options)) {
        0 -> duration = nullableDurationAdapter.fromJson(reader)
        1 -> startLocation = nullableStartLocationAdapter.fromJson(reader)
        2 -> distance = nullableDistanceAdapter.fromJson(reader)
        3 -> travelMode = nullableStringAdapter.fromJson(reader)
        4 -> htmlInstructions = nullableStringAdapter.fromJson(reader)
        5 -> endLocation = nullableEndLocationAdapter.fromJson(reader)
        6 -> maneuver = nullableStringAdapter.fromJson(reader)
        7 -> polyline = nullablePolylineAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the value as well as the name leaves the reader at the next key, even when
          // the value is a nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every field is optional: an absent key stays null, so {} yields a StepsItem with all eight
    // fields null, and a repeated key keeps its last value.
    return StepsItem(
        duration = duration,
        startLocation = startLocation,
        distance = distance,
        travelMode = travelMode,
        htmlInstructions = htmlInstructions,
        endLocation = endLocation,
        maneuver = maneuver,
        polyline = polyline
    )
  }

  override fun toJson(writer: JsonWriter, value: StepsItem?) {
    if (value == null) {
      // Only a null top-level value is rejected; null fields inside the StepsItem are still passed
      // on to the adapters below.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("duration")
    nullableDurationAdapter.toJson(writer, value.duration)
    writer.name("start_location")
    nullableStartLocationAdapter.toJson(writer, value.startLocation)
    writer.name("distance")
    nullableDistanceAdapter.toJson(writer, value.distance)
    writer.name("travel_mode")
    nullableStringAdapter.toJson(writer, value.travelMode)
    writer.name("html_instructions")
    nullableStringAdapter.toJson(writer, value.htmlInstructions)
    writer.name("end_location")
    nullableEndLocationAdapter.toJson(writer, value.endLocation)
    writer.name("maneuver")
    nullableStringAdapter.toJson(writer, value.maneuver)
    writer.name("polyline")
    nullablePolylineAdapter.toJson(writer, value.polyline)
    writer.endObject()
  }
}
