/*
 * Converts between DocumentTypeDTO and a JSON object with four required string keys and an
 * optional error key. fromJson fills locals as keys arrive in any order and rejects explicit nulls
 * while reading. After the object closes, it rejects any key that never appeared. It then
 * constructs the DTO and copies the error into the inherited text property only when the error key
 * was seen. toJson writes the five keys back in options order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentTypeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentTypeDTO>() {
    /**
     * The position of each key is the index that selectName returns, so this list and the when
     * branches below must change together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("tipoDocId", "nombreAbrev", "tipoPer", "descripcion", "error")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "docTypeId")
    private val errorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "error")
    override fun fromJson(reader: JsonReader): DocumentTypeDTO {
        reader.beginObject()

        var docTypeId: String? = null
        var label: String? = null
        var personId: String? = null
        var description: String? = null
        var errorSet: Boolean = false
        var error: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    docTypeId = nullableStringAdapter.fromJson(reader)
                    // A null value is rejected immediately, so {"tipoDocId":null} fails here,
                    // before the other keys are read.
                    if (docTypeId == null) throw Util.unexpectedNull("docTypeId", "tipoDocId", reader)
                }

                1 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    if (label == null) throw Util.unexpectedNull("label", "nombreAbrev", reader)
                }

                2 -> {
                    personId = nullableStringAdapter.fromJson(reader)
                    if (personId == null) throw Util.unexpectedNull("personId", "tipoPer", reader)
                }

                3 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "descripcion", reader)
                }

                4 -> {
                    error = errorAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Skipping both name and value keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With "nombreAbrev" and "descripcion" both missing, the exception names label, because
        // the checks run in constructor order and stop at the first failure.
        if (docTypeId == null) throw Util.missingProperty("docTypeId", "tipoDocId", reader)
        if (label == null) throw Util.missingProperty("label", "nombreAbrev", reader)
        if (personId == null) throw Util.missingProperty("personId", "tipoPer", reader)
        if (description == null) throw Util.missingProperty("description", "descripcion", reader)
        val result = DocumentTypeDTO(
            docTypeId,
            label,
            personId,
            description
        )
        // The error text is only overwritten when the key was present in the JSON
        if (errorSet) {
            result.text = error
        }
        return result
    }

    /**
     * The error key is always written from text. Whether a null text appears as null or is left
     * out depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DocumentTypeDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("tipoDocId")
        nullableStringAdapter.toJson(writer, value.docTypeId)
        writer.name("nombreAbrev")
        nullableStringAdapter.toJson(writer, value.label)
        writer.name("tipoPer")
        nullableStringAdapter.toJson(writer, value.personId)
        writer.name("descripcion")
        nullableStringAdapter.toJson(writer, value.description)
        writer.name("error")
        errorAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 37 is 21 prefix characters plus 15 for DocumentTypeDTO plus the closing
        // parenthesis.
        return StringBuilder(37).run {
            append("GeneratedJsonAdapter(")
            append("DocumentTypeDTO")
            append(')')
            toString()
        }
    }
}
