/*
 * Converts Document to and from a JSON object with the keys documento and filename, reusing one
 * nullable string adapter for both. Both fields are optional: a missing key or a JSON null leaves
 * the field null, and any other key is skipped.
 */
package pe.gob.jalvavel.appandroid.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentJsonAdapter(moshi: Moshi) : JsonAdapter<Document>() {
  private val options: JsonReader.Options = JsonReader.Options.of("documento", "filename")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      kotlin.collections.emptySet(), "document")

  /**
   * The capacity 30 is the exact length of the result: 21 prefix characters, 8 for Document and 1
   * for the closing parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Document").append(')') }

  override fun fromJson(reader: JsonReader): Document {
    var document: String? = null
    var filename: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> document = nullableStringAdapter.fromJson(reader)
        1 -> filename = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Document(
        document = document,
        filename = filename
    )
  }

  override fun toJson(writer: JsonWriter, value: Document?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("documento")
    // Names are written even when the value is null, and whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    nullableStringAdapter.toJson(writer, value.document)
    writer.name("filename")
    nullableStringAdapter.toJson(writer, value.filename)
    writer.endObject()
  }
}
