/*
 * Converts between DocumentDniDTO and a JSON object with seven required string keys plus an
 * optional error key. fromJson reads each matched key into a local, fails at once on an explicit
 * null, and after the object closes fails on any key that never appeared. Only then does it build
 * the DTO and set the inherited text from the error key, if that key was present. Unlike the Ce
 * adapter, no field falls back to an empty string. toJson writes all eight keys in the same order
 * as options.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentDniDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentDniDTO>() {
    /**
     * Each index that selectName returns is the key's position here, and the when branches in
     * fromJson depend on it, so keys must not be reordered or inserted in the middle.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "dni", "apellidoPaterno", "apellidoMaterno", "nombres", "fechaNacimiento", "fechaEmision", "error")
    /**
     * One nullable String adapter serves all seven document fields. Non-null values are enforced
     * by the explicit checks in fromJson, not by this adapter.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "documentType")
    private val errorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "error")
    override fun fromJson(reader: JsonReader): DocumentDniDTO {
        reader.beginObject()

        var documentType: String? = null
        var dni: String? = null
        var paternal: String? = null
        var maternal: String? = null
        var names: String? = null
        var birthdayDate: String? = null
        var issueDate: String? = null
        var errorSet: Boolean = false
        var error: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    documentType = nullableStringAdapter.fromJson(reader)
                    // An explicit null fails at once with a JsonDataException that names both the
                    // property and the JSON key. This happens even if the same key appeared
                    // earlier with a valid value, because a repeated key is read again.
                    if (documentType == null) throw Util.unexpectedNull("documentType", "type", reader)
                }

                1 -> {
                    dni = nullableStringAdapter.fromJson(reader)
                    if (dni == null) throw Util.unexpectedNull("dni", "dni", reader)
                }

                2 -> {
                    paternal = nullableStringAdapter.fromJson(reader)
                    if (paternal == null) throw Util.unexpectedNull("paternal", "apellidoPaterno", reader)
                }

                3 -> {
                    maternal = nullableStringAdapter.fromJson(reader)
                    if (maternal == null) throw Util.unexpectedNull("maternal", "apellidoMaterno", reader)
                }

                4 -> {
                    names = nullableStringAdapter.fromJson(reader)
                    if (names == null) throw Util.unexpectedNull("names", "nombres", reader)
                }

                5 -> {
                    birthdayDate = nullableStringAdapter.fromJson(reader)
                    if (birthdayDate == null) throw Util.unexpectedNull("birthdayDate", "fechaNacimiento", reader)
                }

                6 -> {
                    issueDate = nullableStringAdapter.fromJson(reader)
                    if (issueDate == null) throw Util.unexpectedNull("issueDate", "fechaEmision", reader)
                }

                7 -> {
                    error = errorAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // Unknown keys are consumed with their entire value so that reading continues
                    // at the next sibling key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after endObject, so the whole object has been consumed. They go in
        // constructor order, so if both "type" and "fechaEmision" are missing, the exception names
        // documentType, the first one checked.
        if (documentType == null) throw Util.missingProperty("documentType", "type", reader)
        if (dni == null) throw Util.missingProperty("dni", "dni", reader)
        if (paternal == null) throw Util.missingProperty("paternal", "apellidoPaterno", reader)
        if (maternal == null) throw Util.missingProperty("maternal", "apellidoMaterno", reader)
        if (names == null) throw Util.missingProperty("names", "nombres", reader)
        if (birthdayDate == null) throw Util.missingProperty("birthdayDate", "fechaNacimiento", reader)
        if (issueDate == null) throw Util.missingProperty("issueDate", "fechaEmision", reader)
        val result = DocumentDniDTO(
            documentType,
            dni,
            paternal,
            maternal,
            names,
            birthdayDate,
            issueDate
        )
        // The error text is only overwritten when the key was present in the JSON
        if (errorSet) {
            result.text = error
        }
        return result
    }

    /**
     * A null DTO is refused rather than written as JSON null. Every field is written, and text
     * goes out under the error key, where a null value follows the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value: DocumentDniDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.documentType)
        writer.name("dni")
        nullableStringAdapter.toJson(writer, value.dni)
        writer.name("apellidoPaterno")
        nullableStringAdapter.toJson(writer, value.paternal)
        writer.name("apellidoMaterno")
        nullableStringAdapter.toJson(writer, value.maternal)
        writer.name("nombres")
        nullableStringAdapter.toJson(writer, value.names)
        writer.name("fechaNacimiento")
        nullableStringAdapter.toJson(writer, value.birthdayDate)
        writer.name("fechaEmision")
        nullableStringAdapter.toJson(writer, value.issueDate)
        writer.name("error")
        errorAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 36 is 21 prefix characters plus 14 for DocumentDniDTO plus the closing
        // parenthesis.
        return StringBuilder(36).run {
            append("GeneratedJsonAdapter(")
            append("DocumentDniDTO")
            append(')')
            toString()
        }
    }
}
