/*
 * Converts CertificateServiceDTO to and from JSON with Moshi, using one String adapter for its
 * three mapped keys and the "error" key. Reading fills locals in any order and skips unknown
 * names. It then builds the DTO and assigns text only if "error" was present. Writing always emits
 * the four keys in options order and throws on a null DTO.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CertificateServiceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CertificateServiceDTO>() {
    /**
     * The indexes 0 to 3 of this list drive the when branches below, so a reorder here must be
     * mirrored there.
     */
    val options: JsonReader.Options = JsonReader.Options.of("coServ", "coTipoRgst", "deServRgst", "error")
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "serviceId")

    override fun fromJson(reader: JsonReader): CertificateServiceDTO {
        var serviceId: String? = null
        var registrationTypeCode: String? = null
        var serviceDescription: String? = null
        // text is set after construction rather than passed in. The flag keeps a missing "error"
        // key from overwriting text, while "error": null still assigns null.
        var text_Backing: String? = null
        var text_Set = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> serviceId = stringAdapter.fromJson(reader)
                1 -> registrationTypeCode = stringAdapter.fromJson(reader)
                2 -> serviceDescription = stringAdapter.fromJson(reader)
                3 -> { text_Backing = stringAdapter.fromJson(reader); text_Set = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        return CertificateServiceDTO(serviceId, registrationTypeCode, serviceDescription)
            .apply { if (text_Set) text = text_Backing }
    }

    override fun toJson(writer: JsonWriter, value: CertificateServiceDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("coServ")
        stringAdapter.toJson(writer, value.serviceId)
        writer.name("coTipoRgst")
        stringAdapter.toJson(writer, value.registrationTypeCode)
        writer.name("deServRgst")
        stringAdapter.toJson(writer, value.serviceDescription)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // 43 is the length of "GeneratedJsonAdapter(CertificateServiceDTO)": 21 + 21 + 1.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("CertificateServiceDTO").append(')')
        }
    }
}
