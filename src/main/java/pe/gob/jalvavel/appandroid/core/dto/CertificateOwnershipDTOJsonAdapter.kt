/*
 * Converts CertificateOwnershipDTO to and from JSON objects with Moshi, reading and writing
 * fourteen string keys through one shared String adapter. Parsing gathers each known key into a
 * local. It then builds the DTO from the first thirteen and assigns the "error" value to the text
 * property only when that key appeared. Writing emits all fourteen keys in the order of the
 * options table, with "error" taken from text.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CertificateOwnershipDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CertificateOwnershipDTO>() {
    /**
     * Position in this list is the index that selectName returns, so the when branches in fromJson
     * must follow the same order; "error" is index 13.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "numPartida", "regPubSiglas", "nombreOfic", "fichaId", "tomoId",
        "fojaId", "areaRegisDescripcion", "libroDescripcion", "participanteDesc", "tipoDocumPartic",
        "numDocumPartic", "direccionPredio", "estadoInd", "error"
    )

    /**
     * One adapter serves every field because all of them are nullable strings; the name passed in
     * only labels the error if the lookup fails.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "numPartida")

    override fun fromJson(reader: JsonReader): CertificateOwnershipDTO {
        var numPartida: String? = null
        var regPubSiglas: String? = null
        var nombreOfic: String? = null
        var fichaId: String? = null
        var tomoId: String? = null
        var fojaId: String? = null
        var areaRegisDescripcion: String? = null
        var libroDescripcion: String? = null
        var participanteDesc: String? = null
        var tipoDocumPartic: String? = null
        var numDocumPartic: String? = null
        var direccionPredio: String? = null
        var estadoInd: String? = null
        // The flag tells a missing "error" key apart from an explicit null: if the key is absent,
        // text stays as the constructor left it, while "error": null assigns null.
        var text_Backing: String? = null
        var text_Set = false

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a name only when it matches, so on -1 the name is still pending
            // and skipName plus skipValue drop the whole pair. For
            // {"numPartida":"12","x":1,"error":null}, numPartida becomes "12", x is skipped, and
            // text_Set turns true with a null value.
            when (reader.selectName(options)) {
                // Keys may arrive in any order; if a key repeats, its last value wins.
                0 -> numPartida = stringAdapter.fromJson(reader)
                1 -> regPubSiglas = stringAdapter.fromJson(reader)
                2 -> nombreOfic = stringAdapter.fromJson(reader)
                3 -> fichaId = stringAdapter.fromJson(reader)
                4 -> tomoId = stringAdapter.fromJson(reader)
                5 -> fojaId = stringAdapter.fromJson(reader)
                6 -> areaRegisDescripcion = stringAdapter.fromJson(reader)
                7 -> libroDescripcion = stringAdapter.fromJson(reader)
                8 -> participanteDesc = stringAdapter.fromJson(reader)
                9 -> tipoDocumPartic = stringAdapter.fromJson(reader)
                10 -> numDocumPartic = stringAdapter.fromJson(reader)
                11 -> direccionPredio = stringAdapter.fromJson(reader)
                12 -> estadoInd = stringAdapter.fromJson(reader)
                13 -> { text_Backing = stringAdapter.fromJson(reader); text_Set = true }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()

        // Any key that never appeared is passed to the constructor as null.
        return CertificateOwnershipDTO(
            numPartida, regPubSiglas, nombreOfic, fichaId, tomoId,
            fojaId, areaRegisDescripcion, libroDescripcion, participanteDesc, tipoDocumPartic,
            numDocumPartic, direccionPredio, estadoInd
        ).apply { if (text_Set) text = text_Backing }
    }

    override fun toJson(writer: JsonWriter, value: CertificateOwnershipDTO?) {
        // A null DTO throws instead of writing a JSON null; callers that need nullable output wrap
        // this adapter with nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written even when its value is null; whether those nulls reach the output
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("numPartida")
        stringAdapter.toJson(writer, value.numPartida)
        writer.name("regPubSiglas")
        stringAdapter.toJson(writer, value.regPubSiglas)
        writer.name("nombreOfic")
        stringAdapter.toJson(writer, value.officeName)
        writer.name("fichaId")
        stringAdapter.toJson(writer, value.fichaId)
        writer.name("tomoId")
        stringAdapter.toJson(writer, value.tomoId)
        writer.name("fojaId")
        stringAdapter.toJson(writer, value.fojaId)
        writer.name("areaRegisDescripcion")
        stringAdapter.toJson(writer, value.regDescription)
        writer.name("libroDescripcion")
        stringAdapter.toJson(writer, value.libroDescripcion)
        writer.name("participanteDesc")
        stringAdapter.toJson(writer, value.participanteDesc)
        writer.name("tipoDocumPartic")
        stringAdapter.toJson(writer, value.tipoDocumPartic)
        writer.name("numDocumPartic")
        stringAdapter.toJson(writer, value.numDocumPartic)
        writer.name("direccionPredio")
        stringAdapter.toJson(writer, value.direccionPredio)
        writer.name("estadoInd")
        stringAdapter.toJson(writer, value.estadoInd)
        writer.name("error")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 is the exact length of "GeneratedJsonAdapter(CertificateOwnershipDTO)": 21 + 23 + 1
        // characters.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("CertificateOwnershipDTO").append(')')
        }
    }
}
