/*
 * Reads and writes RegistrationOfficeDTO as a JSON object with six keys, all strings. fromJson
 * reads each known key through a single shared String adapter, skips anything else, builds the DTO
 * from the five collected values and afterwards sets the inherited text if "error" was present.
 * toJson writes the same six keys in options order, mapping preOfficjurisIde back to "jurisId".
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RegistrationOfficeDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RegistrationOfficeDTO>() {

    /**
     * List order fixes the indices 0 to 5 used in fromJson; adding a key here needs a matching
     * branch there and a write in toJson.
     */
    private val options = JsonReader.Options.of(
        "nombre",
        "regPubId",
        "oficRegId",
        "codOficina",
        "jurisId",
        "error",
    )

    /**
     * Every field of this DTO is a nullable String, so one adapter serves all six keys in both
     * directions.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): RegistrationOfficeDTO {
        var name: String? = null
        var regPubId: String? = null
        var oficRegId: String? = null
        var codOficina: String? = null
        var preOfficjurisIde: String? = null
        var text: String? = null
        // Tracks whether "error" appeared, so a missing key leaves the DTO's text as constructed
        // rather than setting it to null.
        var textSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader)
                1 -> regPubId = stringAdapter.fromJson(reader)
                2 -> oficRegId = stringAdapter.fromJson(reader)
                3 -> codOficina = stringAdapter.fromJson(reader)
                // The JSON key "jurisId" is stored under the Kotlin name preOfficjurisIde; toJson
                // reverses the mapping.
                4 -> preOfficjurisIde = stringAdapter.fromJson(reader)
                5 -> { text = stringAdapter.fromJson(reader); textSet = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Absent keys leave their locals null; a repeated key keeps its last value.
        return RegistrationOfficeDTO(
            name = name,
            regPubId = regPubId,
            oficRegId = oficRegId,
            codOficina = codOficina,
            preOfficjurisIde = preOfficjurisIde,
        ).also { item -> if (textSet) item.text = text }
    }

    override fun toJson(writer: JsonWriter, value_: RegistrationOfficeDTO?) {
        // Throws on a null value; nullable writes require wrapping with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nombre"); stringAdapter.toJson(writer, value_.name)
        writer.name("regPubId"); stringAdapter.toJson(writer, value_.regPubId)
        writer.name("oficRegId"); stringAdapter.toJson(writer, value_.oficRegId)
        writer.name("codOficina"); stringAdapter.toJson(writer, value_.codOficina)
        writer.name("jurisId"); stringAdapter.toJson(writer, value_.preOfficjurisIde)
        writer.name("error"); stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 43 is the exact length of "GeneratedJsonAdapter(" (21), "RegistrationOfficeDTO" (21) and ")"
     * (1).
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("RegistrationOfficeDTO").append(')')
    }
}
