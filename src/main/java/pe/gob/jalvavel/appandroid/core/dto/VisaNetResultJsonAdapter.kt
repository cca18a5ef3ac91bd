/*
 * Reads and writes VisaNetResult as a JSON object with the keys header, order and dataMap, using
 * one child adapter per part taken from Moshi at construction. fromJson collects the parts while
 * it scans the object and builds the result after endObject. All three keys must therefore be
 * present and non-null, and unknown keys are skipped. The JSON key dataMap corresponds to the
 * Kotlin property data.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class VisaNetResultJsonAdapter(moshi: Moshi) : JsonAdapter<VisaNetResult>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "order", "dataMap")

  private val headerAdapter: JsonAdapter<Header> = moshi.adapter(Header::class.java, kotlin.collections.emptySet(),
      "header")

  private val orderAdapter: JsonAdapter<Order> = moshi.adapter(Order::class.java, kotlin.collections.emptySet(),
      "order")

  private val dataAdapter: JsonAdapter<Data> = moshi.adapter(Data::class.java, kotlin.collections.emptySet(),
      "data")

  /**
   * The capacity 35 matches the built string: 21 prefix characters, 13 for the type name and 1
   * closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("VisaNetResult").append(')') }

  override fun fromJson(reader: JsonReader): VisaNetResult {
    var header: Header? = null
    var order: Order? = null
    var data_: Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header = headerAdapter.fromJson(reader) ?: throw unexpectedNull("header", "header", reader)
        1 -> order = orderAdapter.fromJson(reader) ?: throw unexpectedNull("order", "order", reader)
        // Errors give the local data_ as the property name and dataMap as the JSON key, so
        // messages show both spellings.
        2 -> data_ = dataAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "dataMap", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VisaNetResult(
        header = header ?: throw missingProperty("header", "header", reader),
        order = order ?: throw missingProperty("order", "order", reader),
        data = data_ ?: throw missingProperty("data_", "dataMap", reader)
    )
  }

  /**
   * Writes the keys in the same order as the options list: header, order, then dataMap.
   */
  override fun toJson(writer: JsonWriter, value: VisaNetResult?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value.header)
    writer.name("order")
    orderAdapter.toJson(writer, value.order)
    writer.name("dataMap")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
