package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class ApplicantDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ApplicantDTO>() {

  /**
   * selectName returns a position in this list, so the order must match the when branches below.
   * The error key goes to text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "numDoc", "tpoDoc", "nombre", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "docNumber")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApplicantDTO {
    var docNumber: String? = null
    var docType: String? = null
    var name: String? = null
    var text: String? = null
    var jsonDataPropertyEncountered = false
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        0 -> docNumber = stringAdapter.fromJson(reader)

        1 -> docType = stringAdapter.fromJson(reader)

        2 -> name = stringAdapter.fromJson(reader)

        3 -> {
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
    val applicantDTO = ApplicantDTO(docNumber, docType, name)
    // text is assigned only when an error key was read. Otherwise DocumentBase keeps its own
    // value.
    if (jsonDataPropertyEncountered) {
      applicantDTO.text = text
    }
    return applicantDTO
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, applicantDTO: ApplicantDTO?) {
    if (applicantDTO == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("numDoc")
    stringAdapter.toJson(writer, applicantDTO.docNumber)
    writer.name("tpoDoc")
    stringAdapter.toJson(writer, applicantDTO.docType)
    writer.name("nombre")
    stringAdapter.toJson(writer, applicantDTO.name)
    writer.name("error")
    stringAdapter.toJson(writer, applicantDTO.text )
    writer.endObject()
  }

  /**
   * Capacity 34 fits the text exactly: 21 chars of prefix, 12 for ApplicantDTO and 1 closing
   * paren.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ApplicantDTO").append(')')
    }
}
