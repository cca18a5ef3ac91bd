/*
 * Converts DataDirectionsRequest to and from a JSON object with "origin", "destination" and "key".
 * While reading, fromJson tracks in a bit mask which keys were present. When all three are present
 * it calls the normal constructor. Otherwise it reflectively calls the Kotlin defaults
 * constructor, so that each absent field takes its empty-string default. An explicit null for any
 * key is still an error.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

public class DataDirectionsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DataDirectionsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("origin", "destination", "key")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "origin")

  /**
   * The reflective constructor is looked up lazily and cached. Concurrent first calls may each
   * perform the lookup, but they store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<DataDirectionsRequest>? = null

  public override fun fromJson(reader: JsonReader): DataDirectionsRequest {
    var `origin`: String? = null
    var `destination`: String? = null
    var `key`: String? = null
    // -1 sets every bit. Bit 0 stands for origin, bit 1 for destination and bit 2 for key, and
    // each bit is cleared when its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            `origin` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin",
                "origin", reader)
            // The bit is cleared only after a non-null value is read, so a JSON null never counts
            // as present.
            mask0 = mask0 and 1.inv()
        }
        1 -> {
            `destination` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "destination", "destination", reader)
            mask0 = mask0 and 2.inv()
        }
        2 -> {
            `key` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key", reader)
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
    // 0xfffffff8 means bits 0 to 2 are all cleared. For example, with only origin and key present,
    // the mask is -1 and ~1 and ~4 = 0xfffffffa, which leaves bit 1 set. That takes the reflective
    // path, and destination defaults to "".
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DataDirectionsRequest(
        origin = `origin` as String,
        destination = `destination` as String,
        key = `key` as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DataDirectionsRequest> = this.constructorRef ?:
          DataDirectionsRequest::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.`DEFAULT_CONSTRUCTOR_MARKER`).also { this.constructorRef = it }
      // The constructor receives null for each absent field, together with the mask. Each set bit
      // makes it use that parameter's default. The trailing null fills the marker parameter.
      localConstructor.newInstance(
        `origin`,
        `destination`,
        `key`,
        mask0,
        null
      )
    }
  }

  /**
   * Every field is always written, including ones that still hold the empty-string default.
   */
  public override fun toJson(writer: JsonWriter, value_: DataDirectionsRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("origin")
    stringAdapter.toJson(writer, value_.origin)
    writer.name("destination")
    stringAdapter.toJson(writer, value_.destination)
    writer.name("key")
    stringAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("DataDirectionsRequest").append(')') }
}
