/*
 * Reads and writes VehicleDataDTO as a JSON object with the keys datosVehiculo, msgAlertaRobo and
 * error. The first two feed the constructor, with datosVehiculo mapped to the property image.
 * error is set afterwards on the inherited text property, and toJson writes all three keys back in
 * the same order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VehicleDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<VehicleDataDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datosVehiculo", "msgAlertaRobo", "error")

  /**
   * The name image only labels this field in Moshi's lookup errors; the same String adapter reads
   * all three values.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "image")

  
  override fun fromJson(reader: JsonReader): VehicleDataDTO {
    var datosVehiculo: String? = null
    var msgAlertaRobo: String? = null
    var alert_message: String? = null
    // Set only by the error branch. Without it, an explicit JSON null could not be told apart from
    // an absent key, and text would be overwritten with null in both cases.
    var alert_messageSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> datosVehiculo = stringAdapter.fromJson(reader)
        1 -> msgAlertaRobo = stringAdapter.fromJson(reader)
        2 -> {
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
    return VehicleDataDTO(
        image = datosVehiculo,
        msgAlertaRobo = msgAlertaRobo
    ).apply {
      if (alert_messageSet) {
        this.text = alert_message
      }
    }
  }

  
  override fun toJson(writer: JsonWriter, value: VehicleDataDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("datosVehiculo")
    stringAdapter.toJson(writer, value.image)
    writer.name("msgAlertaRobo")
    stringAdapter.toJson(writer, value.msgAlertaRobo)
    writer.name("error")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("VehicleDataDTO").append(')')
  }
}
