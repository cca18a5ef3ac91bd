/*
 * Converts ConsultaVehicularCostoRequest to and from JSON, with every field required. fromJson
 * reads the object once, matching keys by their index in options, reading four strings through one
 * shared string adapter and codLibroArea through an int adapter, and skipping unknown keys. Each
 * field gets two checks: an explicit JSON null fails as soon as it is read, and a key that never
 * appears fails after the object ends. toJson writes the five keys in declaration order.
 */
package pe.gob.jalvavel.appandroid.data.vehicle.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ConsultaVehicularCostoRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsultaVehicularCostoRequest>() {
  /**
   * The order here fixes the indices 0 to 4 that selectName returns in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flg", "zona", "oficina",
      "codLibroArea", "partida")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "flg")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "codLibroArea")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("ConsultaVehicularCostoRequest").append(')') }

  override fun fromJson(reader: JsonReader): ConsultaVehicularCostoRequest {
    var flg: String? = null
    var zona: String? = null
    var oficina: String? = null
    // Nullable locals let the end of parsing tell an absent key apart from a read value; a
    // repeated key simply overwrites the earlier one.
    var codLibroArea: Int? = null
    var partida: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          flg = stringAdapter.fromJson(reader)
          // Throws Moshi's unexpectedNull error, naming the property, when the key is present with
          // a null value.
          if (flg == null) {
            throw Util.unexpectedNull("flg", "flg", reader)
          }
        }
        1 -> {
          zona = stringAdapter.fromJson(reader)
          if (zona == null) {
            throw Util.unexpectedNull("zona", "zona", reader)
          }
        }
        2 -> {
          oficina = stringAdapter.fromJson(reader)
          if (oficina == null) {
            throw Util.unexpectedNull("oficina", "oficina", reader)
          }
        }
        3 -> {
          codLibroArea = intAdapter.fromJson(reader)
          if (codLibroArea == null) {
            throw Util.unexpectedNull("codLibroArea", "codLibroArea", reader)
          }
        }
        4 -> {
          partida = stringAdapter.fromJson(reader)
          if (partida == null) {
            throw Util.unexpectedNull("partida", "partida", reader)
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
    // Any local still null here was never seen, so missingProperty is thrown for the first such
    // field in this order.
    return ConsultaVehicularCostoRequest(
        flg = flg ?: throw Util.missingProperty("flg", "flg", reader),
        zona = zona ?: throw Util.missingProperty("zona", "zona", reader),
        oficina = oficina ?: throw Util.missingProperty("oficina", "oficina", reader),
        codLibroArea = codLibroArea ?: throw Util.missingProperty("codLibroArea",
            "codLibroArea", reader),
        partida = partida ?: throw
            Util.missingProperty("partida", "partida", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ConsultaVehicularCostoRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("flg")
    stringAdapter.toJson(writer, value.flg)
    writer.name("zona")
    stringAdapter.toJson(writer, value.zona)
    writer.name("oficina")
    stringAdapter.toJson(writer, value.oficina)
    writer.name("codLibroArea")
    intAdapter.toJson(writer, value.codLibroArea)
    writer.name("partida")
    stringAdapter.toJson(writer, value.partida)
    writer.endObject()
  }
}
