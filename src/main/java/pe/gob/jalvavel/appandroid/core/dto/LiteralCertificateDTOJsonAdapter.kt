/*
 * Converts between a flat JSON object and LiteralCertificateDTO, mapping fifteen keys such as
 * "codZona" or "numPartida" to the DTO's properties, all through one String adapter. fromJson
 * collects each recognised key into a local, skips the rest and builds the DTO once the object
 * closes. toJson writes every property back under the key it is read from.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [LiteralCertificateDTO].
 */
class LiteralCertificateDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LiteralCertificateDTO>() {

    /**
     * The position of each name is the index selectName returns, so the branches in fromJson
     * depend on this order. Inserting a key in the middle shifts every later index and sends
     * values to the wrong property. A new field needs an entry here, a branch in fromJson and a
     * write in toJson.
     */
    private val options = JsonReader.Options.of(
        "codZona",            // 0
        "codOficina",         // 1
        "nombreOfic",         // 2
        "numPartida",         // 3
        "codLibro",           // 4
        "numeroPlaca",        // 5
        "fichaId",            // 6
        "tomoId",             // 7
        "fojaId",             // 8
        "direccionPredio",    // 9
        "areaRegisDescripcion", // 10
        "libroDescripcion",   // 11
        "regPubSiglas",       // 12
        "baja",               // 13
        "codigoGla"           // 14
    )

    /**
     * This one adapter, fetched from Moshi once per instance, reads and writes all fifteen fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "zoneCode")

    override fun fromJson(reader: JsonReader): LiteralCertificateDTO {
        // Every local starts null, so a key missing from the input leaves that property null. Key
        // order in the input does not matter, and a key seen twice keeps its later value.
        var zoneCode: String? = null
        var officeCode: String? = null
        var officeName: String? = null
        var certNumber: String? = null
        var bookCode: String? = null
        var plateNumber: String? = null
        var recordSheetId: String? = null
        var volumeId: String? = null
        var pageId: String? = null
        var address: String? = null
        var areaRegisDescription: String? = null
        var libroDescription: String? = null
        var regPubAcronym: String? = null
        var deactivation: String? = null
        var glaCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> zoneCode = stringAdapter.fromJson(reader)
                1 -> officeCode = stringAdapter.fromJson(reader)
                2 -> officeName = stringAdapter.fromJson(reader)
                3 -> certNumber = stringAdapter.fromJson(reader)
                4 -> bookCode = stringAdapter.fromJson(reader)
                5 -> plateNumber = stringAdapter.fromJson(reader)
                6 -> recordSheetId = stringAdapter.fromJson(reader)
                7 -> volumeId = stringAdapter.fromJson(reader)
                8 -> pageId = stringAdapter.fromJson(reader)
                9 -> address = stringAdapter.fromJson(reader)
                10 -> areaRegisDescription = stringAdapter.fromJson(reader)
                11 -> libroDescription = stringAdapter.fromJson(reader)
                12 -> regPubAcronym = stringAdapter.fromJson(reader)
                13 -> deactivation = stringAdapter.fromJson(reader)
                14 -> glaCode = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName returned -1 without consuming the unknown name. skipName consumes
                    // it and skipValue discards its whole value, nested objects included, so the
                    // next loop pass starts at a name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, leaving the reader positioned after this object for any
        // enclosing structure.
        reader.endObject()
        return LiteralCertificateDTO(
            zoneCode = zoneCode,
            officeCode = officeCode,
            officeName = officeName,
            certNumber = certNumber,
            bookCode = bookCode,
            plateNumber = plateNumber,
            recordSheetId = recordSheetId,
            volumeId = volumeId,
            pageId = pageId,
            address = address,
            areaRegisDescription = areaRegisDescription,
            libroDescription = libroDescription,
            regPubAcronym = regPubAcronym,
            deactivation = deactivation,
            glaCode = glaCode
        )
    }

    /**
     * Keys are written in options-table order under the same names fromJson reads, so the output
     * parses back into the same values. Whether null properties appear depends on the writer's
     * serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LiteralCertificateDTO?) {
        // A null DTO is rejected instead of being written as JSON null; callers that need nullable
        // output wrap this adapter with nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("codZona"); stringAdapter.toJson(writer, value_.zoneCode)
        writer.name("codOficina"); stringAdapter.toJson(writer, value_.officeCode)
        writer.name("nombreOfic"); stringAdapter.toJson(writer, value_.officeName)
        writer.name("numPartida"); stringAdapter.toJson(writer, value_.certNumber)
        writer.name("codLibro"); stringAdapter.toJson(writer, value_.bookCode)
        writer.name("numeroPlaca"); stringAdapter.toJson(writer, value_.plateNumber)
        writer.name("fichaId"); stringAdapter.toJson(writer, value_.recordSheetId)
        writer.name("tomoId"); stringAdapter.toJson(writer, value_.volumeId)
        writer.name("fojaId"); stringAdapter.toJson(writer, value_.pageId)
        writer.name("direccionPredio"); stringAdapter.toJson(writer, value_.address)
        writer.name("areaRegisDescripcion"); stringAdapter.toJson(writer, value_.areaRegisDescription)
        writer.name("libroDescripcion"); stringAdapter.toJson(writer, value_.libroDescription)
        writer.name("regPubSiglas"); stringAdapter.toJson(writer, value_.regPubAcronym)
        writer.name("baja"); stringAdapter.toJson(writer, value_.deactivation)
        writer.name("codigoGla"); stringAdapter.toJson(writer, value_.glaCode)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 for "GeneratedJsonAdapter(", 21 for
     * "LiteralCertificateDTO", 1 for ")".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("LiteralCertificateDTO").append(')')
    }
}
