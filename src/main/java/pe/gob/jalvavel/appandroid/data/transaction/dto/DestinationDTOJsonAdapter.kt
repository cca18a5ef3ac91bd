/*
 * Converts DestinationDTO to and from a JSON object of four string fields plus an "error" key.
 * fromJson collects values into locals by option index, skips unknown keys, builds the DTO, then
 * sets text from "error" only when that key appeared. toJson writes the four fields and then
 * "error" from text, in the same key order as the options table.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class DestinationDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DestinationDTO>() {

  /**
   * Positions here are the indices matched below: 0 for type through 3 for name, then 4 for error,
   * which goes into text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "tpoEnvioDesc", "oficina", "direccion", "nombre", "error")

  /**
   * One String adapter serves every field, since each property and text is a nullable string.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "type")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): DestinationDTO {
    // Absent keys leave these null, and a key that occurs twice keeps its last value.
    var type: String? = null
    var office: String? = null
    var address: String? = null
    var name: String? = null
    var text: String? = null
    // Only branch 4 sets this flag, so an "error" key with a null value still clears text, while a
    // missing key keeps whatever DocumentBase holds.
    var jsonDataPropertyEncountered = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader)

        1 -> office = stringAdapter.fromJson(reader)

        2 -> address = stringAdapter.fromJson(reader)

        3 -> name = stringAdapter.fromJson(reader)

        4 -> {
          // read the error type String? value and set as text
          text = stringAdapter.fromJson(reader)
          // set flag to create text
          jsonDataPropertyEncountered = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // text is not a constructor parameter, so it is set afterwards.
    val destinationDTO = DestinationDTO(type, office, address, name)
    // For {"nombre":"X"} the flag stays false and text is left untouched; for {"error":null} text
    // becomes null.
    if (jsonDataPropertyEncountered) {
      destinationDTO.text = text
    }
    return destinationDTO
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, destinationDTO: DestinationDTO?) {
    if (destinationDTO == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tpoEnvioDesc")
    stringAdapter.toJson(writer, destinationDTO.type)
    writer.name("oficina")
    stringAdapter.toJson(writer, destinationDTO.office)
    writer.name("direccion")
    stringAdapter.toJson(writer, destinationDTO.address)
    writer.name("nombre")
    stringAdapter.toJson(writer, destinationDTO.name)
    writer.name("error")
    stringAdapter.toJson(writer, destinationDTO.text )
    writer.endObject()
  }

  /**
   * 36 is the exact result length: 21 characters of prefix, 14 for "DestinationDTO" and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("DestinationDTO").append(')')
    }
}
