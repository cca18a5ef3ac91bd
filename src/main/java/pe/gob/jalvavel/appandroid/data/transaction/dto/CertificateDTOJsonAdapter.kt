/*
 * Converts CertificateDTO to and from a flat JSON object whose values are strings or null. Reading
 * matches each key against a fixed option table, keeps the value in a local and skips unknown
 * keys. It then builds the object and, only if an "error" key was seen, copies that value into the
 * inherited text. Writing emits the sixteen fields in declaration order, followed by "error" taken
 * from text.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.io.IOException

class CertificateDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CertificateDTO>() {

  /**
   * The option at index i selects branch i in fromJson: "acto" is at index 12, so its value lands
   * in act, and "error" at 16 goes to text.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "certificadoId", "tpoCertificado", "aaPubl", "nuPubl", "oficina", "codOficina", "codZona",
      "numPartida", "asiento", "annoTitulo", "numTitulo", "numPaginas", "acto", "tpoPers",
      "nombrePers", "areaRegistral", "error")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "id")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): CertificateDTO {
    // Missing keys leave their locals null, and a repeated key overwrites the earlier value, so
    // the last occurrence wins.
    var id: String? = null
    var type: String? = null
    var pubYear: String? = null
    var pubNumber: String? = null
    var office: String? = null
    var officeCode: String? = null
    var zoneCode: String? = null
    var number: String? = null
    var seat: String? = null
    var year: String? = null
    var deedNumber: String? = null
    var numPages: String? = null
    var act: String? = null
    var personType: String? = null
    var personName: String? = null
    var regisArea: String? = null
    var text: String? = null
    // This flag tells an absent "error" key apart from one present with a null value. Both leave
    // the local text null, but only the second overwrites DocumentBase's own value.
    var jsonDataPropertyEncountered = false
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the matched index, or -1 for a name not in options, leaving that name
      // still to be consumed.
      when (reader.selectName(options)) {
        0 -> id = stringAdapter.fromJson(reader)

        1 -> type = stringAdapter.fromJson(reader)

        2 -> pubYear = stringAdapter.fromJson(reader)

        3 -> pubNumber = stringAdapter.fromJson(reader)

        4 -> office = stringAdapter.fromJson(reader)

        5 -> officeCode = stringAdapter.fromJson(reader)

        6 -> zoneCode = stringAdapter.fromJson(reader)

        7 -> number = stringAdapter.fromJson(reader)

        8 -> seat = stringAdapter.fromJson(reader)

        9 -> year = stringAdapter.fromJson(reader)

        10 -> deedNumber = stringAdapter.fromJson(reader)

        11 -> numPages = stringAdapter.fromJson(reader)

        12 -> act = stringAdapter.fromJson(reader)

        13 -> personType = stringAdapter.fromJson(reader)

        14 -> personName = stringAdapter.fromJson(reader)

        15 -> regisArea = stringAdapter.fromJson(reader)

        // text is held apart because text lives on DocumentBase and is not a constructor
        // parameter.
        16 -> {
          // read the error type String? value and set as text
          text = stringAdapter.fromJson(reader)
          // set flag to create text
          jsonDataPropertyEncountered = true
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Arguments are positional and must follow CertificateDTO's parameter order; since all are
    // strings, a swap would compile and put values in the wrong fields.
    val certificateDTO = CertificateDTO(id, type, pubYear, pubNumber, office, officeCode, zoneCode,
        number, seat, year, deedNumber, numPages, act, personType, personName, regisArea)
    if (jsonDataPropertyEncountered) {
      certificateDTO.text = text
    }
    return certificateDTO
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, certificateDTO: CertificateDTO?) {
    if (certificateDTO == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each field is handed to the writer even when null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("certificadoId")
    stringAdapter.toJson(writer, certificateDTO.id)
    writer.name("tpoCertificado")
    stringAdapter.toJson(writer, certificateDTO.type)
    writer.name("aaPubl")
    stringAdapter.toJson(writer, certificateDTO.pubYear)
    writer.name("nuPubl")
    stringAdapter.toJson(writer, certificateDTO.pubNumber)
    writer.name("oficina")
    stringAdapter.toJson(writer, certificateDTO.office)
    writer.name("codOficina")
    stringAdapter.toJson(writer, certificateDTO.officeCode)
    writer.name("codZona")
    stringAdapter.toJson(writer, certificateDTO.zoneCode)
    writer.name("numPartida")
    stringAdapter.toJson(writer, certificateDTO.number)
    writer.name("asiento")
    stringAdapter.toJson(writer, certificateDTO.seat)
    writer.name("annoTitulo")
    stringAdapter.toJson(writer, certificateDTO.year)
    writer.name("numTitulo")
    stringAdapter.toJson(writer, certificateDTO.deedNumber)
    writer.name("numPaginas")
    stringAdapter.toJson(writer, certificateDTO.numPages)
    writer.name("acto")
    stringAdapter.toJson(writer, certificateDTO.act)
    writer.name("tpoPers")
    stringAdapter.toJson(writer, certificateDTO.personType)
    writer.name("nombrePers")
    stringAdapter.toJson(writer, certificateDTO.personName)
    writer.name("areaRegistral")
    stringAdapter.toJson(writer, certificateDTO.regisArea)
    // error is always written, carrying text, so a round trip keeps it.
    writer.name("error")
    stringAdapter.toJson(writer, certificateDTO.text )
    writer.endObject()
  }

  /**
   * The capacity 36 is the exact length of the result: 21 characters for "GeneratedJsonAdapter(",
   * 14 for "CertificateDTO" and 1 for ")".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CertificateDTO").append(')')
    }
}
