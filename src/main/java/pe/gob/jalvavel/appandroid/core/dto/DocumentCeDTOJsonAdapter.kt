/*
 * Converts between DocumentCeDTO and a JSON object with five string keys plus an optional error
 * key. fromJson matches each key against options, keeps values in locals, builds the DTO through
 * its five-argument constructor, and only then copies the error into the inherited text property.
 * Unknown keys are skipped, missing name fields become empty strings and explicit nulls stop the
 * read. toJson writes the same six keys back in a fixed order, so a DTO read here is written out
 * under the names it was read from.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DocumentCeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DocumentCeDTO>() {
    /**
     * selectName returns the position of the matched key in this list, so this order must match
     * the numbered branches in fromJson; reordering the keys would send values into the wrong
     * fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "strCalidadMigratoria",
        "strNombres",
        "strNumRespuesta",
        "strPrimerApellido",
        "strSegundoApellido",
        "error"
    )
    /**
     * This one String adapter is shared by all five name fields. It accepts null, so fromJson
     * checks each result itself.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "migratoryStatus")
    private val errorAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.javaObjectType, emptySet(), "error")
    override fun fromJson(reader: JsonReader): DocumentCeDTO {
        reader.beginObject()

        var migratoryStatus: String? = null
        var names: String? = null
        var number: String? = null
        var firstLastName: String? = null
        var secondLastName: String? = null
        // A null error can mean an absent key or an explicit "error": null, and only the second
        // sets this flag. So {"error":null} sets text to null, while an object without the key
        // leaves text untouched.
        var errorSet: Boolean = false
        var error: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    migratoryStatus = nullableStringAdapter.fromJson(reader)
                    // An explicit null is rejected as soon as it is read, while a key that never
                    // appears gets an empty default after endObject. If a key repeats, the last value wins.
                    if (migratoryStatus == null) throw Util.unexpectedNull("migratoryStatus", "strCalidadMigratoria", reader)
                }

                1 -> {
                    names = nullableStringAdapter.fromJson(reader)
                    if (names == null) throw Util.unexpectedNull("names", "strNombres", reader)
                }

                2 -> {
                    number = nullableStringAdapter.fromJson(reader)
                    if (number == null) throw Util.unexpectedNull("number", "strNumRespuesta", reader)
                }

                3 -> {
                    firstLastName = nullableStringAdapter.fromJson(reader)
                    if (firstLastName == null) throw Util.unexpectedNull("firstLastName", "strPrimerApellido", reader)
                }

                4 -> {
                    secondLastName = nullableStringAdapter.fromJson(reader)
                    if (secondLastName == null) throw Util.unexpectedNull("secondLastName", "strSegundoApellido", reader)
                }

                5 -> {
                    error = errorAdapter.fromJson(reader)
                    errorSet = true
                }
                -1 -> {
                    // A key not found in options is dropped together with its whole value, nested
                    // objects included, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing properties fall back to empty strings only after the whole object has been consumed.
        if (migratoryStatus == null) migratoryStatus = ""
        if (names == null) names = ""
        if (number == null) number = ""
        if (firstLastName == null) firstLastName = ""
        if (secondLastName == null) secondLastName = ""
        val result = DocumentCeDTO(
            migratoryStatus,
            names,
            number,
            firstLastName,
            secondLastName
        )
        // The error text is only overwritten when the key was present in the JSON
        if (errorSet) {
            result.text = error
        }
        return result
    }

    /**
     * Writes every field, including text under the error key. A null text is written as null or
     * left out, depending on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: DocumentCeDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("strCalidadMigratoria")
        nullableStringAdapter.toJson(writer, value.migratoryStatus)
        writer.name("strNombres")
        nullableStringAdapter.toJson(writer, value.names)
        writer.name("strNumRespuesta")
        nullableStringAdapter.toJson(writer, value.number)
        writer.name("strPrimerApellido")
        nullableStringAdapter.toJson(writer, value.firstLastName)
        writer.name("strSegundoApellido")
        nullableStringAdapter.toJson(writer, value.secondLastName)
        writer.name("error")
        errorAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the exact output length: 21 characters of prefix, 13 of DocumentCeDTO and
        // 1 for the closing parenthesis.
        return StringBuilder(35).run {
            append("GeneratedJsonAdapter(")
            append("DocumentCeDTO")
            append(')')
            toString()
        }
    }
}
