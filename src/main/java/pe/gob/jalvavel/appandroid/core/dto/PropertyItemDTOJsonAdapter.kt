/*
 * Converts PropertyItemDTO to and from JSON objects with Spanish key names through Moshi. fromJson
 * walks the object once, matching each key to an index in options and reading its value through
 * one shared String adapter or a boxed Int adapter, skipping unknown keys. It then builds the DTO
 * and assigns the inherited text only if an "error" key was seen. toJson writes all nine keys in a
 * fixed order, with text going out under "error".
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PropertyItemDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PropertyItemDTO>() {

    /**
     * The position of each key here is the index selectName returns in fromJson, so reordering
     * this list means renumbering the when branches; for example "zona" is index 3 and lands in
     * zone.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "nroDocumento",
        "titular",
        "partida",
        "zona",
        "oficina",
        "inPred",
        "coUnidRegi",
        "refNumPart",
        "error",
    )

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "documentNumber")

    /**
     * javaObjectType gives the boxed Integer type, so the adapter's value type can be null,
     * matching the nullable refNumPart.
     */
    private val integerAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "refNumPart")

    override fun fromJson(reader: JsonReader): PropertyItemDTO {
        var documentNumber: String? = null
        var owner: String? = null
        var register: String? = null
        var zone: String? = null
        var office: String? = null
        var inPred: String? = null
        var registryUnitCode: String? = null
        var refNumber: Int? = null
        var text: String? = null
        // textSet tells an absent "error" key apart from one sent as null, so the DTO's own value
        // for text is replaced only when the key actually appears.
        var textSet = false

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one, since each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> documentNumber = stringAdapter.fromJson(reader)
                1 -> owner = stringAdapter.fromJson(reader)
                2 -> register = stringAdapter.fromJson(reader)
                3 -> zone = stringAdapter.fromJson(reader)
                4 -> office = stringAdapter.fromJson(reader)
                5 -> inPred = stringAdapter.fromJson(reader)
                6 -> registryUnitCode = stringAdapter.fromJson(reader)
                7 -> refNumber = integerAdapter.fromJson(reader)
                8 -> { text = stringAdapter.fromJson(reader); textSet = true }
                -1 -> {
                    // Unknown keys yield -1; skipping both the name and the whole value, such as
                    // {"extra":[1,2]}, keeps the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // text is not a constructor parameter, so it is set on the built object afterwards.
        return PropertyItemDTO(
            refNumPart = refNumber,
            documentNumber = documentNumber,
            owner = owner,
            register = register,
            zone = zone,
            office = office,
            inPred = inPred,
            coUnidRegi = registryUnitCode,
        ).also { item ->
            if (textSet) item.text = text
        }
    }

    override fun toJson(writer: JsonWriter, value_: PropertyItemDTO?) {
        // A null value is rejected here; callers that need to write null must wrap this adapter
        // with nullSafe().
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("nroDocumento")
        stringAdapter.toJson(writer, value_.documentNumber)
        writer.name("titular")
        stringAdapter.toJson(writer, value_.owner)
        writer.name("partida")
        stringAdapter.toJson(writer, value_.register)
        writer.name("zona")
        stringAdapter.toJson(writer, value_.zone)
        writer.name("oficina")
        stringAdapter.toJson(writer, value_.office)
        writer.name("inPred")
        stringAdapter.toJson(writer, value_.inPred)
        writer.name("coUnidRegi")
        stringAdapter.toJson(writer, value_.coUnidRegi)
        writer.name("refNumPart")
        integerAdapter.toJson(writer, value_.refNumPart)
        writer.name("error")
        stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    /**
     * 37 is the exact length of "GeneratedJsonAdapter(" (21) plus "PropertyItemDTO" (15) plus ")"
     * (1).
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PropertyItemDTO").append(')')
    }
}
