/*
 * Converts DirectionsResponse to and from JSON. It delegates the route and waypoint lists to Moshi
 * list adapters and reads status as a string. fromJson clears one bit in a mask for each key it
 * finds. It builds the result directly when all three keys were seen, and otherwise through the
 * Kotlin defaults constructor found by reflection. In both cases an explicit JSON null for any key
 * is an error, while a missing key takes its default. toJson writes all three keys in a fixed
 * order.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class DirectionsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DirectionsResponse>() {
  /**
   * The JSON key "geocoded_waypoints" differs from the property name geocodedWaypoints. Error
   * messages use both names.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("routes", "geocoded_waypoints",
      "status")

  /**
   * Each list adapter is built for a parameterized List type, so elements are decoded with the
   * adapter for RoutesItem or GeocodedWaypointsItem.
   */
  private val listOfRoutesItemAdapter: JsonAdapter<List<RoutesItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, RoutesItem::class.java), emptySet(),
      "routes")

  private val listOfGeocodedWaypointsItemAdapter: JsonAdapter<List<GeocodedWaypointsItem>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, GeocodedWaypointsItem::class.java),
      emptySet(), "geocodedWaypoints")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  @Volatile
  private var constructorRef: Constructor<DirectionsResponse>? = null

  public override fun fromJson(reader: JsonReader): DirectionsResponse {
    var `routes`: List<RoutesItem>? = null
    var `geocodedWaypoints`: List<GeocodedWaypointsItem>? = null
    var `status`: String? = null
    // Bit 0 tracks routes, bit 1 tracks geocoded_waypoints and bit 2 tracks status. Each bit
    // starts set, meaning the field still needs its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            `routes` = listOfRoutesItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "routes", "routes", reader)
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            // An explicit null list fails here rather than becoming an empty list. Only an absent
            // key yields the default.
            `geocodedWaypoints` = listOfGeocodedWaypointsItemAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("geocodedWaypoints", "geocoded_waypoints", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            `status` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                "status", reader)
            mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three bits cleared gives 0xfffffff8. For example, a reply with only "status" leaves the
    // mask at 0xfffffffb, with bits 0 and 1 set, so both lists take their empty defaults through
    // reflection.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DirectionsResponse(
        routes = `routes` as List<RoutesItem>,
        geocodedWaypoints = `geocodedWaypoints` as List<GeocodedWaypointsItem>,
        status = `status` as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DirectionsResponse> = this.constructorRef ?:
          DirectionsResponse::class.java.getDeclaredConstructor(List::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.`DEFAULT_CONSTRUCTOR_MARKER`).
          also { this.constructorRef = it }
      // Null is passed for each absent list or string. The mask makes the constructor replace
      // those nulls with the declared defaults.
      localConstructor.newInstance(
        `routes`,
        `geocodedWaypoints`,
        `status`,
        mask0,
        null
      )
    }
  }

  /**
   * Null is rejected, and all three keys are always written, even when they hold defaults.
   */
  public override fun toJson(writer: JsonWriter, value_: DirectionsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("routes")
    listOfRoutesItemAdapter.toJson(writer, value_.routes)
    writer.name("geocoded_waypoints")
    listOfGeocodedWaypointsItemAdapter.toJson(writer, value_.geocodedWaypoints)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("DirectionsResponse").append(')') }
}
