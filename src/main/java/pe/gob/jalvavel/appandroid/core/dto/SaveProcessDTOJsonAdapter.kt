/*
 * Converts between JSON objects and SaveProcessDTO with Moshi's streaming reader and writer. Three
 * delegate adapters, for boxed Int, String and boxed Boolean, are looked up once from the Moshi
 * instance at construction and reused on every call. fromJson matches each key by its index in a
 * fixed name table, collects values into local nullable variables and builds the DTO once the
 * object is closed. toJson writes the same sixteen keys in the same order. Every field is
 * nullable, so a key missing from the input leaves its field null instead of failing the parse.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SaveProcessDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SaveProcessDTO>() {
    /**
     * Index order here is the contract with the when branches in fromJson: 0 is solicitudId and 15
     * is codLibroOpc. Inserting or reordering a name shifts every later index, and each branch
     * must be moved to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "solicitudId",
        "descripcion",
        "tsCrea",
        "total",
        "email",
        "solicitante",
        "tpoPago",
        "pagoSolicitudId",
        "numeroRecibo",
        "numeroPublicidad",
        "codVerificacion",
        "secReciDetaAtenNac",
        "codCertificado",
        "bgr",
        "codDescarga",
        "codLibroOpc",
    )

    /**
     * javaObjectType asks for the boxed Integer adapter rather than primitive int, matching the
     * Int? fields solicitudId, pagoSolicitudId and secReciDetaAtenNac, which all share this one
     * adapter.
     */
    private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "solicitudId")
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "descripcion")
    /**
     * Used only for bgr; the boxed type matches its Boolean? field.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "bgr")

    /**
     * If a key appears twice, the later value wins, because each branch simply reassigns its
     * variable.
     */
    override fun fromJson(reader: JsonReader): SaveProcessDTO? {
        reader.beginObject()
        var solicitudId: Int? = null
        var descripcion: String? = null
        var tsCrea: String? = null
        var total: String? = null
        var email: String? = null
        var solicitante: String? = null
        var tpoPago: String? = null
        var pagoSolicitudId: Int? = null
        var numeroRecibo: String? = null
        var numeroPublicidad: String? = null
        var codVerificacion: String? = null
        var secReciDetaAtenNac: Int? = null
        var codCertificado: String? = null
        var bgr: Boolean? = null
        var codDescarga: String? = null
        var codLibroOpc: String? = null

        while (reader.hasNext()) {
            // selectName returns the entry's position in options, or -1 for a name that is not in
            // the table.
            when (reader.selectName(options)) {
                0 -> solicitudId = intAdapter.fromJson(reader)
                1 -> descripcion = stringAdapter.fromJson(reader)
                2 -> tsCrea = stringAdapter.fromJson(reader)
                3 -> total = stringAdapter.fromJson(reader)
                4 -> email = stringAdapter.fromJson(reader)
                5 -> solicitante = stringAdapter.fromJson(reader)
                6 -> tpoPago = stringAdapter.fromJson(reader)
                7 -> pagoSolicitudId = intAdapter.fromJson(reader)
                8 -> numeroRecibo = stringAdapter.fromJson(reader)
                9 -> numeroPublicidad = stringAdapter.fromJson(reader)
                10 -> codVerificacion = stringAdapter.fromJson(reader)
                11 -> secReciDetaAtenNac = intAdapter.fromJson(reader)
                12 -> codCertificado = stringAdapter.fromJson(reader)
                13 -> bgr = nullableBooleanAdapter.fromJson(reader)
                14 -> codDescarga = stringAdapter.fromJson(reader)
                15 -> codLibroOpc = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are dropped. The name is skipped first, then its whole value,
                    // including any nested object or array, so the reader ends up at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This must follow the loop so the reader moves past the closing brace; the constructor
        // call is reached only if the object was well formed.
        reader.endObject()

        // The DTO is built only after endObject, once the whole object has been consumed.
        return SaveProcessDTO(
            solicitudId = solicitudId,
            descripcion = descripcion,
            tsCrea = tsCrea,
            total = total,
            email = email,
            solicitante = solicitante,
            tpoPago = tpoPago,
            pagoSolicitudId = pagoSolicitudId,
            numeroRecibo = numeroRecibo,
            numeroPublicidad = numeroPublicidad,
            codVerificacion = codVerificacion,
            secReciDetaAtenNac = secReciDetaAtenNac,
            codCertificado = codCertificado,
            bgr = bgr,
            codDescarga = codDescarga,
            codLibroOpc = codLibroOpc,
        )
    }

    /**
     * Each property is handed to its delegate adapter whether or not it is null, in the same order
     * as the options table.
     */
    override fun toJson(writer: JsonWriter, value: SaveProcessDTO?) {
        if (value == null) {
            // A null DTO is rejected instead of being written as a JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("solicitudId")
        intAdapter.toJson(writer, value.solicitudId)
        writer.name("descripcion")
        stringAdapter.toJson(writer, value.descripcion)
        writer.name("tsCrea")
        stringAdapter.toJson(writer, value.tsCrea)
        writer.name("total")
        stringAdapter.toJson(writer, value.total)
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("solicitante")
        stringAdapter.toJson(writer, value.solicitante)
        writer.name("tpoPago")
        stringAdapter.toJson(writer, value.tpoPago)
        writer.name("pagoSolicitudId")
        intAdapter.toJson(writer, value.pagoSolicitudId)
        writer.name("numeroRecibo")
        stringAdapter.toJson(writer, value.numeroRecibo)
        writer.name("numeroPublicidad")
        stringAdapter.toJson(writer, value.numeroPublicidad)
        writer.name("codVerificacion")
        stringAdapter.toJson(writer, value.codVerificacion)
        writer.name("secReciDetaAtenNac")
        intAdapter.toJson(writer, value.secReciDetaAtenNac)
        writer.name("codCertificado")
        stringAdapter.toJson(writer, value.codCertificado)
        writer.name("bgr")
        nullableBooleanAdapter.toJson(writer, value.bgr)
        writer.name("codDescarga")
        stringAdapter.toJson(writer, value.codDescarga)
        writer.name("codLibroOpc")
        stringAdapter.toJson(writer, value.codLibroOpc)
        writer.endObject()
    }

    /**
     * A capacity of 36 is the exact length of the result: 21 characters for
     * "GeneratedJsonAdapter(", 14 for "SaveProcessDTO" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(capacity = 36) {
        append("GeneratedJsonAdapter(").append("SaveProcessDTO").append(')')
    }
}
