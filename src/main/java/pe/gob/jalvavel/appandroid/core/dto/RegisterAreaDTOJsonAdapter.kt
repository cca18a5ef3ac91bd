/*
 * Reads and writes RegisterAreaDTO as a JSON object with four keys, three for constructor values
 * and "error" for the text inherited from DocumentBase. fromJson collects values by option index,
 * ignores unknown keys, builds the DTO and then sets text only if "error" was present. toJson
 * emits the four keys in the same order as options.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegisterAreaDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RegisterAreaDTO>() {

    /**
     * Indices 0 to 3 here must line up with the when branches in fromJson; "precOfic" at index 2
     * is the only one read as a number.
     */
    private val options = JsonReader.Options.of(
        "codGrupoLibroArea",
        "descGrupoLibroArea",
        "precOfic",
        "error",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * The boxed Float type lets a missing or null price stay null instead of defaulting to a
     * number.
     */
    private val floatAdapter: JsonAdapter<Float?> =
        moshi.adapter(Float::class.javaObjectType, emptySet(), "precOfi")

    override fun fromJson(reader: JsonReader): RegisterAreaDTO {
        var id: String? = null
        var name: String? = null
        var precOfi: Float? = null
        var text: String? = null
        // Without this flag an absent "error" key would still overwrite the DTO's text with null.
        var textSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader)
                1 -> name = stringAdapter.fromJson(reader)
                2 -> precOfi = floatAdapter.fromJson(reader)
                3 -> { text = stringAdapter.fromJson(reader); textSet = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Keys never seen stay null, so {} yields a DTO with every constructor value null and text
        // untouched.
        return RegisterAreaDTO(
            id = id,
            name = name,
            precOfi = precOfi,
        ).also { item -> if (textSet) item.text = text }
    }

    override fun toJson(writer: JsonWriter, value_: RegisterAreaDTO?) {
        // Null input is refused; wrap with nullSafe() to allow it.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("codGrupoLibroArea"); stringAdapter.toJson(writer, value_.id)
        writer.name("descGrupoLibroArea"); stringAdapter.toJson(writer, value_.name)
        writer.name("precOfic"); floatAdapter.toJson(writer, value_.precOfi)
        writer.name("error"); stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(RegisterAreaDTO)".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("RegisterAreaDTO").append(')')
    }
}
