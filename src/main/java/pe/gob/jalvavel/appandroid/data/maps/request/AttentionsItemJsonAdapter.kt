/*
 * Converts AttentionsItem to and from a JSON object with the keys "area" and "schedules". fromJson
 * reads the keys in any order into local nullable variables and skips any other key. It builds the
 * item only after the object is closed. Both fields are required, so an explicit null or a missing
 * key raises an error instead of falling back to a default. toJson always writes both keys in the
 * same fixed order.
 */
package pe.gob.jalvavel.appandroid.data.maps.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class AttentionsItemJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AttentionsItem>() {
  /**
   * selectName matches against this list by position: it returns 0 for "area", 1 for "schedules"
   * and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("area", "schedules")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "area")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "schedules")

  public override fun fromJson(reader: JsonReader): AttentionsItem {
    var `area`: String? = null
    var `schedules`: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null here fails at once, naming both the property and the JSON key. A
            // repeated key simply overwrites the earlier value.
            `area` = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("area", "area",
                reader)
        }
        1 -> {
            `schedules` = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                "schedules", "schedules", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its whole value, including nested objects, must be consumed
          // so that the reader is positioned at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are detected only here, after the whole object has been read, because the keys
    // may arrive in any order.
    return AttentionsItem(
      area = `area` ?: throw Util.missingProperty("area", "area", reader),
      schedules = `schedules` ?: throw Util.missingProperty("schedules", "schedules", reader)
    )
  }

  /**
   * A null value is rejected. Callers that need to write null must use the nullSafe wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: AttentionsItem?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("area")
    stringAdapter.toJson(writer, value_.area)
    writer.name("schedules")
    listOfStringAdapter.toJson(writer, value_.schedules)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AttentionsItem").append(')') }
}
