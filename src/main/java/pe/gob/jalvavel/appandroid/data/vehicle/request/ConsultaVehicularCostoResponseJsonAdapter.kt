/*
 * Converts ConsultaVehicularCostoResponse to and from JSON. fromJson reads codCerti and monto
 * through one shared string adapter, skips unknown keys, and rejects a JSON null at once and a
 * missing key after the object closes; monto stays text, and no number parsing happens. toJson
 * writes both keys in order.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultaVehicularCostoResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsultaVehicularCostoResponse>() {
  /**
   * Index 0 is codCerti and index 1 is monto in the when below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("codCerti", "monto")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "codCerti")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ConsultaVehicularCostoResponse").append(')') }

  override fun fromJson(reader: JsonReader): ConsultaVehicularCostoResponse {
    var codCerti: String? = null
    var monto: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          codCerti = stringAdapter.fromJson(reader)
          // An explicit null fails here even though a later duplicate key could have supplied a
          // value.
          if (codCerti == null) {
            throw Util.unexpectedNull("codCerti", "codCerti", reader)
          }
        }
        1 -> {
          monto = stringAdapter.fromJson(reader)
          if (monto == null) {
            throw Util.unexpectedNull("monto", "monto", reader)
          }
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"codCerti":"A1"} alone reaches here with monto null and fails with
    // missingProperty for monto.
    return ConsultaVehicularCostoResponse(
        codCerti = codCerti ?: throw Util.missingProperty("codCerti",
            "codCerti", reader),
        monto = monto ?: throw Util.missingProperty("monto", "monto", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsultaVehicularCostoResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("codCerti")
    stringAdapter.toJson(writer, value.codCerti)
    writer.name("monto")
    stringAdapter.toJson(writer, value.monto)
    writer.endObject()
  }
}
