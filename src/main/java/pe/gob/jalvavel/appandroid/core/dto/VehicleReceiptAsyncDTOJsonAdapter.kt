/*
 * Reads and writes VehicleReceiptAsyncDTO as a JSON object with the keys guid, status, transId and
 * error, each a string or null. Constructor values are gathered first and the object is built
 * after endObject. error then goes to the inherited text property through apply, and toJson writes
 * the four keys in the same order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleReceiptAsyncDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleReceiptAsyncDTO>() {
  /**
   * Index 3, error, has no constructor parameter, so its branch stores the value in a separate
   * local instead.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("guid", "status", "transId", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "guid")

  
  override fun fromJson(reader: JsonReader): VehicleReceiptAsyncDTO {
    var guid: String? = null
    var status: String? = null
    var transId: String? = null
    var alert_message: String? = null
    var alert_messageSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> guid = stringAdapter.fromJson(reader)
        1 -> status = stringAdapter.fromJson(reader)
        2 -> transId = stringAdapter.fromJson(reader)
        3 -> {
          alert_message = stringAdapter.fromJson(reader)
          alert_messageSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return VehicleReceiptAsyncDTO(
        guid = guid,
        status = status,
        transId = transId
    ).apply {
      // Runs after construction because text is not a constructor parameter. When the error key
      // was absent, text keeps the value DocumentBase gives it.
      if (alert_messageSet) {
        this.text = alert_message
      }
    }
  }

  
  override fun toJson(writer: JsonWriter, value: VehicleReceiptAsyncDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("guid")
    stringAdapter.toJson(writer, value.guid)
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("transId")
    stringAdapter.toJson(writer, value.transId)
    writer.name("error")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * Capacity 44 matches the 21-character prefix, the 22-character class name and the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("VehicleReceiptAsyncDTO").append(')')
  }
}
