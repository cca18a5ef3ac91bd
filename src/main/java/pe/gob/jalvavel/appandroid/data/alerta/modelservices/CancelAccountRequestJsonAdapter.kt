/*
 * Converts CancelAccountRequest to and from a JSON object with one required integer, idRgst.
 * Because the property has no default, there is no mask or reflective constructor; a null value or
 * a missing name makes fromJson throw.
 */
package pe.gob.jalvavel.appandroid.data.alerta.modelservices

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CancelAccountRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CancelAccountRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("idRgst")

  /**
   * The adapter yields a non-null Int, so a JSON null comes back as null and triggers the check
   * below.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "idRgst")

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CancelAccountRequest").append(')') }

  override fun fromJson(reader: JsonReader): CancelAccountRequest {
    var idRgst: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          // Unknown names and their values are skipped together.
          reader.skipValue()
        }
        // An explicit null is rejected with an error naming idRgst.
        0 -> idRgst = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idRgst", "idRgst", reader)
        else -> continue
      }
    }
    reader.endObject()
    return CancelAccountRequest(
      idRgst = idRgst ?: throw Util.missingProperty("idRgst", "idRgst", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CancelAccountRequest?) {
    // Writing a null needs the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("idRgst")
    intAdapter.toJson(writer, value_.idRgst)
    writer.endObject()
  }
}
