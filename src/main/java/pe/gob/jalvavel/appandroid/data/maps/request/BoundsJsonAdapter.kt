/*
 * Converts Bounds to and from a JSON object holding "southwest" and "northeast" sub-objects. Each
 * corner is delegated to the adapter that Moshi supplies for its own type. fromJson accepts the
 * keys in any order and skips unknown ones. It fails if either corner is null or missing, so a
 * Bounds is never half-filled. toJson always writes southwest first, then northeast.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class BoundsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Bounds>() {
  /**
   * Position in this list is the index that selectName returns in fromJson: 0 for southwest, 1 for
   * northeast.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("southwest", "northeast")

  /**
   * Both corner adapters are resolved once, at construction, and then reused for every read and
   * write.
   */
  private val southwestAdapter: JsonAdapter<Southwest> =
      moshi.adapter(Southwest::class.java, emptySet(), "southwest")

  private val northeastAdapter: JsonAdapter<Northeast> =
      moshi.adapter(Northeast::class.java, emptySet(), "northeast")

  public override fun fromJson(reader: JsonReader): Bounds {
    var `southwest`: Southwest? = null
    var `northeast`: Northeast? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            `southwest` = southwestAdapter.fromJson(reader) ?: throw Util.unexpectedNull("southwest",
                "southwest", reader)
        }
        1 -> {
            // The nested adapter consumes the entire northeast object before the loop moves on to
            // the next key.
            `northeast` = northeastAdapter.fromJson(reader) ?: throw Util.unexpectedNull("northeast",
                "northeast", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The presence checks run after endObject, so a JSON object with, for example, only
    // "southwest" fails here and reports "northeast" as missing.
    return Bounds(
      southwest = `southwest` ?: throw Util.missingProperty("southwest", "southwest", reader),
      northeast = `northeast` ?: throw Util.missingProperty("northeast", "northeast", reader)
    )
  }

  /**
   * Passing null throws instead of writing a JSON null.
   */
  public override fun toJson(writer: JsonWriter, value_: Bounds?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("southwest")
    southwestAdapter.toJson(writer, value_.southwest)
    writer.name("northeast")
    northeastAdapter.toJson(writer, value_.northeast)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Bounds").append(')') }
}
