/*
 * Reads and writes PersonTypeDTO as a JSON object with three keys. Two of them are constructor
 * values. The third, error, is not a constructor parameter and is routed to the text property
 * inherited from DocumentBase. One String adapter handles all three keys, and unknown keys are
 * skipped.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PersonTypeDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PersonTypeDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("coTipoPersona", "noTipoPersona", "error")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "id")

    override fun fromJson(reader: JsonReader): PersonTypeDTO {
        var personTypeCode: String? = null
        var personTypeName: String? = null
        var _error: String? = null
        // Records whether the error key appeared at all. A present but null error still overwrites
        // text, while an absent one leaves text untouched.
        var error_set: Boolean = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> personTypeCode = stringAdapter.fromJson(reader)

                1 -> personTypeName = stringAdapter.fromJson(reader)

                2 -> {
                    _error = stringAdapter.fromJson(reader)
                    error_set = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        val result = PersonTypeDTO(personTypeCode, personTypeName)
        if (error_set) {
            result.text = _error
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value_: PersonTypeDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coTipoPersona")
        stringAdapter.toJson(writer, value_.id)

        writer.name("noTipoPersona")
        stringAdapter.toJson(writer, value_.name)

        // text is written under the error key on each call, so reading and then writing keeps
        // whatever value the error key carried.
        writer.name("error")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String {
        // A capacity of 35 equals 21 prefix characters, the 13-character class name and the
        // closing parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("PersonTypeDTO").append(')')
        }
    }
}
