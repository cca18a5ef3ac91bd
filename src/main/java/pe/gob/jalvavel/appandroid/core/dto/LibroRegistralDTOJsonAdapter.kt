/*
 * Reads and writes LibroRegistralDTO as a flat JSON object with four string keys that match the
 * property names. Unlike the DocumentBase adapters it has no error key, so an error field in the
 * input is skipped like any other unknown key.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class LibroRegistralDTOJsonAdapter(moshi: Moshi) : JsonAdapter<LibroRegistralDTO>() {
  /**
   * selectName returns the position in this list, so indexes 0 to 3 must stay in step with the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("codLibro", "nomLibro",
      "areaRegId", "grupoLibroArea")

  /**
   * A single String adapter is reused for all four properties.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "codLibro")

  public override fun fromJson(reader: JsonReader): LibroRegistralDTO {
    var codLibro: String? = null
    var nomLibro: String? = null
    var areaRegId: String? = null
    var grupoLibroArea: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names outside the list give -1 and are discarded with their values. Absent keys leave
      // their property null, and a repeated key keeps its last value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> codLibro = stringAdapter.fromJson(reader)
        1 -> nomLibro = stringAdapter.fromJson(reader)
        2 -> areaRegId = stringAdapter.fromJson(reader)
        3 -> grupoLibroArea = stringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.endObject()
    return LibroRegistralDTO(
        codLibro,
        nomLibro,
        areaRegId,
        grupoLibroArea
    )
  }

  /**
   * A null DTO throws. Null properties are emitted through nullValue, so the writer's
   * serializeNulls setting decides whether their keys appear.
   */
  public override fun toJson(writer: JsonWriter, value: LibroRegistralDTO?): Unit {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codLibro")
    stringAdapter.toJson(writer, value.codLibro)
    writer.name("nomLibro")
    stringAdapter.toJson(writer, value.nomLibro)
    writer.name("areaRegId")
    stringAdapter.toJson(writer, value.areaRegId)
    writer.name("grupoLibroArea")
    stringAdapter.toJson(writer, value.grupoLibroArea)
    writer.endObject()
  }

  /**
   * The capacity 39 is 21 for the prefix, 17 for "LibroRegistralDTO" and 1 for the parenthesis:
   * the exact result length.
   */
  public override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("LibroRegistralDTO").append(')') }
}
