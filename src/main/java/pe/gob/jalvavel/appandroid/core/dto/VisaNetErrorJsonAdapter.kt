/*
 * Reads and writes VisaNetError as a JSON object with the keys errorCode, errorMessage, header and
 * data, passing each value to a child adapter taken from the Moshi instance at construction.
 * fromJson gathers the fields into nullable locals while it walks the object and builds
 * VisaNetError only after endObject. All four keys are therefore required, and none of them may be
 * JSON null. toJson writes the same four keys in a fixed order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VisaNetErrorJsonAdapter(moshi: Moshi) : JsonAdapter<VisaNetError>() {
  /**
   * The index order here must match the when branches in fromJson: selectName returns 0 for
   * errorCode through 3 for data, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("errorCode", "errorMessage", "header", "data")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
      "errorCode")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(),
      "errorMessage")

  private val headerErrorAdapter: JsonAdapter<HeaderError> = moshi.adapter(HeaderError::class.java,
      kotlin.collections.emptySet(), "header")

  private val dataErrorAdapter: JsonAdapter<DataError> = moshi.adapter(DataError::class.java,
      kotlin.collections.emptySet(), "data")

  /**
   * The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("VisaNetError").append(')') }

  override fun fromJson(reader: JsonReader): VisaNetError {
    var errorCode: Int? = null
    var errorMessage: String? = null
    var header: HeaderError? = null
    var data_: DataError? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, so the last occurrence wins, while an
        // explicit JSON null throws instead of being stored.
        0 -> errorCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("errorCode", "errorCode", reader)
        1 -> errorMessage = stringAdapter.fromJson(reader) ?: throw unexpectedNull("errorMessage", "errorMessage",
            reader)
        2 -> header = headerErrorAdapter.fromJson(reader) ?: throw unexpectedNull("header", "header", reader)
        3 -> data_ = dataErrorAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VisaNetError(
        errorCode = errorCode ?: throw missingProperty("errorCode", "errorCode", reader),
        errorMessage = errorMessage ?: throw missingProperty("errorMessage", "errorMessage", reader),
        header = header ?: throw missingProperty("header", "header", reader),
        data = data_ ?: throw missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: VisaNetError?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errorCode")
    intAdapter.toJson(writer, value.errorCode)
    writer.name("errorMessage")
    stringAdapter.toJson(writer, value.errorMessage)
    writer.name("header")
    headerErrorAdapter.toJson(writer, value.header)
    writer.name("data")
    dataErrorAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
