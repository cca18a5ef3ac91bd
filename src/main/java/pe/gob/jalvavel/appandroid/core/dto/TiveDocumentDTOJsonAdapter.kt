/*
 * Reads and writes TiveDocumentDTO as a JSON object with the keys documento and error. documento
 * goes through the constructor. error is applied afterwards to the text property inherited from
 * DocumentBase, and toJson writes text back under error.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TiveDocumentDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TiveDocumentDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documento", "error")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "documento")

  
  override fun fromJson(reader: JsonReader): TiveDocumentDTO {
    var documento: String? = null
    var alert_message: String? = null
    // Records whether the error key was present at all. {"error": null} sets text to null, while a
    // missing key leaves text at whatever DocumentBase starts with.
    var alert_messageSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> documento = stringAdapter.fromJson(reader)
        1 -> {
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
    return TiveDocumentDTO(
        documento = documento
    ).apply {
      if (alert_messageSet) {
        this.text = alert_message
      }
    }
  }

  
  override fun toJson(writer: JsonWriter, value: TiveDocumentDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documento")
    stringAdapter.toJson(writer, value.documento)
    // Takes text's current value even when it was never read from JSON, so a DTO built in code
    // writes its inherited text under this key.
    writer.name("error")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("TiveDocumentDTO").append(')')
  }
}
