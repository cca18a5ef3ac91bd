/*
 * Converts CertificateTypeDTO to and from JSON with Moshi, using one shared String adapter for all
 * nine keys. fromJson walks the object once and matches each name against the options table. It
 * stores values in locals, discards unknown pairs, then constructs the DTO and assigns the "error"
 * value to text only when that key appeared. toJson writes the same nine keys in table order,
 * taking "tpoCertificado" from the type property and "error" from text. It refuses a null DTO.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CertificateTypeDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CertificateTypeDTO>() {
    /**
     * Each name's position is its selectName index; "error" at 8 must stay matched with the branch
     * that sets text.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "areaRegId", "servicioId", "certificadoId", "nombre", "precOfic",
        "codGrupoLibroArea", "tpoCertificado", "descGrupoLibroArea", "error"
    )
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "areaId")

    override fun fromJson(reader: JsonReader): CertificateTypeDTO {
        var areaId: String? = null
        var serviceId: String? = null
        var certificateId: String? = null
        var name: String? = null
        var preOffice: String? = null
        var codGrupoLibroArea: String? = null
        // This local carries "tpoCertificado" into the constructor's type property.
        var certificateType: String? = null
        var descGrupoLibroArea: String? = null
        // Tracking presence separately means an object without "error" leaves text untouched,
        // while one with "error": null clears it.
        var text_Backing: String? = null
        var text_Set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> areaId = stringAdapter.fromJson(reader)
                1 -> serviceId = stringAdapter.fromJson(reader)
                2 -> certificateId = stringAdapter.fromJson(reader)
                3 -> name = stringAdapter.fromJson(reader)
                4 -> preOffice = stringAdapter.fromJson(reader)
                5 -> codGrupoLibroArea = stringAdapter.fromJson(reader)
                6 -> certificateType = stringAdapter.fromJson(reader)
                7 -> descGrupoLibroArea = stringAdapter.fromJson(reader)
                8 -> { text_Backing = stringAdapter.fromJson(reader); text_Set = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return CertificateTypeDTO(
            areaId, serviceId, certificateId, name, preOffice,
            codGrupoLibroArea, certificateType, descGrupoLibroArea
        ).apply { if (text_Set) text = text_Backing }
    }

    override fun toJson(writer: JsonWriter, value: CertificateTypeDTO?) {
        // Wrapping with nullSafe() is the way to serialize a nullable CertificateTypeDTO.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaRegId")
        stringAdapter.toJson(writer, value.areaId)
        writer.name("servicioId")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("certificadoId")
        stringAdapter.toJson(writer, value.certificateId)
        writer.name("nombre")
        stringAdapter.toJson(writer, value.name)
        writer.name("precOfic")
        stringAdapter.toJson(writer, value.preOffice)
        writer.name("codGrupoLibroArea")
        stringAdapter.toJson(writer, value.codGrupoLibroArea)
        writer.name("tpoCertificado")
        stringAdapter.toJson(writer, value.type)
        writer.name("descGrupoLibroArea")
        stringAdapter.toJson(writer, value.descGrupoLibroArea)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 matches the length of "GeneratedJsonAdapter(CertificateTypeDTO)": 21 + 18 + 1.
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("CertificateTypeDTO").append(')')
        }
    }
}
