/*
 * Maps LegalRecordDTO to a JSON object with the keys areaRegId, nombre and error. fromJson builds
 * the DTO from the first two and moves error into the inherited text property only when that key
 * was present. toJson writes all three keys back, reading error from text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LegalRecordDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LegalRecordDTO>() {
  /**
   * Index 2 is error. The indexes must line up with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaRegId", "nombre", "error")

  /**
   * One String adapter serves id, name and error alike.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  public override fun fromJson(reader: JsonReader): LegalRecordDTO {
    var id: String? = null
    var name: String? = null
    var error: String? = null
    var errorSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = stringAdapter.fromJson(reader)
        1 -> name = stringAdapter.fromJson(reader)
        2 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
        else -> {
        }
      }
    }
    reader.endObject()

    val legalRecordDTO = LegalRecordDTO(id, name)
    // The inherited error text is only overwritten when the JSON contained it
    if (errorSet) {
      legalRecordDTO.text = error
    }

    return legalRecordDTO
  }

  /**
   * Rejects a null DTO instead of writing JSON null.
   */
  public override fun toJson(writer: JsonWriter, value: LegalRecordDTO?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaRegId")
    stringAdapter.toJson(writer, value.id)
    writer.name("nombre")
    stringAdapter.toJson(writer, value.name)
    writer.name("error")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * The capacity 36 is 21 for the prefix, 14 for "LegalRecordDTO" and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("LegalRecordDTO").append(')') }
}
