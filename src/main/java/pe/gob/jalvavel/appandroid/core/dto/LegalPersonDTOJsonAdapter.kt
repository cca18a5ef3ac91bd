/*
 * Reads and writes LegalPersonDTO as a JSON object keyed razon, siglas, oficina, partida,
 * codigoRegi, codigoSede and error. One shared String adapter handles every value. fromJson
 * collects the six constructor values in locals, builds the DTO, then copies error into the
 * inherited text property. toJson writes the same seven keys and takes error from text, so an
 * object it writes reads back with the same text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LegalPersonDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LegalPersonDTO>() {
  /**
   * Indexes 0 to 5 are the constructor fields and 6 is error. Reordering this list shifts the
   * meaning of the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("razon", "siglas", "oficina",
      "partida", "codigoRegi", "codigoSede", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "legalPerson")

  public override fun fromJson(reader: JsonReader): LegalPersonDTO {
    var legalPerson: String? = null
    var acronym: String? = null
    var office: String? = null
    var request: String? = null
    var registerCode: String? = null
    var siteCode: String? = null
    var error: String? = null
    // Tracks whether error appeared at all. An explicit JSON null and an absent key both leave
    // error null, but only the first should clear text.
    var errorSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> legalPerson = stringAdapter.fromJson(reader)
        1 -> acronym = stringAdapter.fromJson(reader)
        2 -> office = stringAdapter.fromJson(reader)
        3 -> request = stringAdapter.fromJson(reader)
        4 -> registerCode = stringAdapter.fromJson(reader)
        5 -> siteCode = stringAdapter.fromJson(reader)
        6 -> {
          error = stringAdapter.fromJson(reader)
          errorSet = true
        }
        else -> {
        }
      }
    }
    reader.endObject()
    val dto = LegalPersonDTO(
        legalPerson,
        acronym,
        office,
        request,
        registerCode,
        siteCode
    )
    // The inherited error text is only overwritten when the JSON contained it
    if (errorSet) {
      dto.text = error
    }
    return dto
  }

  /**
   * Throws on a null DTO. A null text is still written under the error key through nullValue,
   * subject to the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value: LegalPersonDTO?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("razon")
    stringAdapter.toJson(writer, value.legalPerson)
    writer.name("siglas")
    stringAdapter.toJson(writer, value.acronym)
    writer.name("oficina")
    stringAdapter.toJson(writer, value.office)
    writer.name("partida")
    stringAdapter.toJson(writer, value.request)
    writer.name("codigoRegi")
    stringAdapter.toJson(writer, value.registerCode)
    writer.name("codigoSede")
    stringAdapter.toJson(writer, value.siteCode)
    writer.name("error")
    stringAdapter.toJson(writer, value.text)
    writer.endObject()
  }

  /**
   * The capacity 36 is 21 for the prefix, 14 for "LegalPersonDTO" and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(").append("LegalPersonDTO").append(')') }
}
