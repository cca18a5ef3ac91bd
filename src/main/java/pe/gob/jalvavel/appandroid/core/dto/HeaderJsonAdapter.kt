/*
 * Converts Header to and from a JSON object with the keys ecoreTransactionDate,
 * ecoreTransactionUUID and millis, using Moshi's built-in adapters for a boxed Long, a String and
 * a boxed Int. fromJson reads the object's keys once, stores each known value in a local and
 * builds the Header at the end. toJson writes the three keys back in a fixed order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class HeaderJsonAdapter(moshi: Moshi) : JsonAdapter<Header>() {
  /**
   * selectName returns a key's index in this list, so the order here must match the when branches
   * in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ecoreTransactionDate",
      "ecoreTransactionUUID", "millis")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "ecoreTransactionDate")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "ecoreTransactionUUID")

  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "millis")

  public override fun fromJson(reader: JsonReader): Header {
    var ecoreTransactionDate: Long? = null
    var ecoreTransactionUUID: String? = null
    var millis: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped along with their values. A key that appears twice
      // keeps its last value, and a missing key leaves its local null.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> ecoreTransactionDate = longAdapter.fromJson(reader)
        1 -> ecoreTransactionUUID = stringAdapter.fromJson(reader)
        // A number outside Int range, or one with a fraction, makes the Int adapter throw instead
        // of truncating.
        2 -> millis = integerAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return Header(
        ecoreTransactionDate,
        ecoreTransactionUUID,
        millis
    )
  }

  /**
   * A null Header is rejected rather than written as JSON null. Null fields go through nullValue,
   * so whether their keys appear depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: Header?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ecoreTransactionDate")
    longAdapter.toJson(writer, value.ecoreTransactionDate)
    writer.name("ecoreTransactionUUID")
    stringAdapter.toJson(writer, value.ecoreTransactionUUID)
    writer.name("millis")
    integerAdapter.toJson(writer, value.millis)
    writer.endObject()
  }

  /**
   * The capacity 28 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 6 for
   * "Header" and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Header").append(')') }
}
