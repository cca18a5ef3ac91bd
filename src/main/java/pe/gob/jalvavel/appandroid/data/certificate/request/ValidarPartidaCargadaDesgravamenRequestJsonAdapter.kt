/*
 * Reads and writes ValidarPartidaCargadaDesgravamenRequest as a flat JSON object of seven strings.
 * Keys are matched through a precomputed option table and values go through a single shared String
 * adapter. The object is constructed only after the whole JSON object has been consumed, so both
 * null fields and absent fields are caught.
 */
package pe.gob.jalvavel.appandroid.data.certificate.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util

class ValidarPartidaCargadaDesgravamenRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ValidarPartidaCargadaDesgravamenRequest>() {
    /**
     * Positions 0 to 6 in this list are the numbers fromJson switches on; reordering it without
     * changing the branches would put values into the wrong fields.
     */
    private val options =
        JsonReader.Options.of(
            "regPubId",
            "oficRegId",
            "areaRegId",
            "numPart",
            "codGrupo",
            "codigoLibro",
            "tipoBusqueda",
        )

    /**
     * This adapter is reused for every field, since all seven are non-null Strings.
     */
    private val stringAdapter =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "regPubId",
        )

    override fun fromJson(reader: JsonReader): ValidarPartidaCargadaDesgravamenRequest {
        reader.beginObject()

        var regPubId: String? = null
        var oficRegId: String? = null
        var areaRegId: String? = null
        var numPart: String? = null
        var codGrupo: String? = null
        var codigoLibro: String? = null
        var tipoBusqueda: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value for any recognised key throws unexpectedNull naming that key,
                // instead of being stored.
                0 -> regPubId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("regPubId", "regPubId", reader)
                1 -> oficRegId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oficRegId", "oficRegId", reader)
                2 -> areaRegId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaRegId", "areaRegId", reader)
                3 -> numPart = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numPart", "numPart", reader)
                4 -> codGrupo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codGrupo", "codGrupo", reader)
                5 -> codigoLibro = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codigoLibro", "codigoLibro", reader)
                6 -> tipoBusqueda = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipoBusqueda", "tipoBusqueda", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // This consumes the closing brace, so the caller's reader is left just past this object.
        reader.endObject()

        // Fields that were never assigned are reported by missingProperty. For example, a body
        // lacking codigoLibro fails here with that name even though every other key parsed.
        return ValidarPartidaCargadaDesgravamenRequest(
            regPubId = regPubId ?: throw Util.missingProperty("regPubId", "regPubId", reader),
            oficRegId = oficRegId ?: throw Util.missingProperty("oficRegId", "oficRegId", reader),
            areaRegId = areaRegId ?: throw Util.missingProperty("areaRegId", "areaRegId", reader),
            numPart = numPart ?: throw Util.missingProperty("numPart", "numPart", reader),
            codGrupo = codGrupo ?: throw Util.missingProperty("codGrupo", "codGrupo", reader),
            codigoLibro = codigoLibro ?: throw Util.missingProperty("codigoLibro", "codigoLibro", reader),
            tipoBusqueda = tipoBusqueda ?: throw Util.missingProperty("tipoBusqueda", "tipoBusqueda", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ValidarPartidaCargadaDesgravamenRequest?,
    ) {
        // This adapter cannot emit JSON null itself; writing a nullable value needs the nullSafe()
        // wrapper named in the message.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in constructor order, and every key is emitted because no field can be
        // null.
        writer.beginObject()
        writer.name("regPubId")
        stringAdapter.toJson(writer, value_.regPubId)
        writer.name("oficRegId")
        stringAdapter.toJson(writer, value_.oficRegId)
        writer.name("areaRegId")
        stringAdapter.toJson(writer, value_.areaRegId)
        writer.name("numPart")
        stringAdapter.toJson(writer, value_.numPart)
        writer.name("codGrupo")
        stringAdapter.toJson(writer, value_.codGrupo)
        writer.name("codigoLibro")
        stringAdapter.toJson(writer, value_.codigoLibro)
        writer.name("tipoBusqueda")
        stringAdapter.toJson(writer, value_.tipoBusqueda)
        writer.endObject()
    }

    /**
     * The capacity 61 equals 21 characters of prefix, 39 of class name and one closing
     * parenthesis.
     */
    override fun toString(): String =
        buildString(61) {
            append("GeneratedJsonAdapter(").append("ValidarPartidaCargadaDesgravamenRequest").append(')')
        }
}
