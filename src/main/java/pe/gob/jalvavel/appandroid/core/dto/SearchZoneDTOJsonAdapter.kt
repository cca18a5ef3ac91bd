/*
 * Reads and writes SearchZoneDTO as JSON, using one String adapter for all three keys. Besides
 * regPubId and nombre, it carries an error key that has no constructor parameter. fromJson copies
 * that key onto the inherited text property after building the DTO, and toJson writes text back
 * under the same key.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SearchZoneDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SearchZoneDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "regPubId",
        "nombre",
        "error",
    )
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    override fun fromJson(reader: JsonReader): SearchZoneDTO? {
        var regPubId: String? = null
        var nombre: String? = null
        var error: String? = null
        // hasError records that the error key was present at all. A JSON null for error therefore
        // still overwrites text with null, while an absent key leaves text at whatever the object
        // already holds.
        var hasError = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> regPubId = stringAdapter.fromJson(reader)
                1 -> nombre = stringAdapter.fromJson(reader)
                2 -> {
                    error = stringAdapter.fromJson(reader)
                    hasError = true
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skips the unknown name and then its entire value, so the loop resumes at the
                    // next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SearchZoneDTO(
            id = regPubId,
            name = nombre,
        ).also {
            if (hasError) {
                it.text = error
            }
        }
    }

    /**
     * Writes the three keys in options order. A null DTO throws instead of producing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: SearchZoneDTO?) {
        val item = value
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("regPubId")
        stringAdapter.toJson(writer, item.id)
        writer.name("nombre")
        stringAdapter.toJson(writer, item.name)
        writer.name("error")
        stringAdapter.toJson(writer, item.text)
        writer.endObject()
    }

    /**
     * A capacity of 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "SearchZoneDTO"
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 35) {
        append("GeneratedJsonAdapter(").append("SearchZoneDTO").append(')')
    }
}
