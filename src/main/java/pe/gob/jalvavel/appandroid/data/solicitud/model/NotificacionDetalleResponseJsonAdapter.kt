/*
 * Converts NotificacionDetalleResponse to and from JSON with Moshi by handling each field
 * explicitly instead of through reflection. The constructor gets one delegate adapter per value
 * type from the given Moshi instance, and fromJson and toJson send each of the thirteen keys
 * through those delegates. Reading gathers values into nullable locals and checks them only after
 * the object closes, so every key must be present and non-null. Writing always emits all thirteen
 * keys in one fixed order. Pago and Solicitante are annotated for generated adapters, so Moshi can
 * resolve them to PagoJsonAdapter and SolicitanteJsonAdapter.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NotificacionDetalleResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<NotificacionDetalleResponse>() {

    /**
     * selectName returns a key's index in this list, or -1 for a key not in it, and the when
     * branches in fromJson are numbered to match. Reordering or inserting a name here shifts every
     * later index, so the branches must be renumbered with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "solicitudId",
        "estado",
        "tsDesis",
        "sistema",
        "solicitante",
        "flags",
        "pago",
        "ncopAdic",
        "nsolMonLiq",
        "certificado",
        "destinatario",
        "userKeyId",
        "tsMaxReing",
    )

    /**
     * A single delegate serves solicitudId, sistema and userKeyId; the trailing name only labels
     * the lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "solicitudId")

    private val estadoAdapter: JsonAdapter<Estado> =
        moshi.adapter(Estado::class.java, emptySet(), "estado")

    // Shared by tsDesis, ncopAdic, nsolMonLiq and tsMaxReing, which are read as untyped values.
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "tsDesis")

    /**
     * Delegates for the nested objects, each reading or writing a whole JSON object for its field.
     */
    private val solicitanteAdapter: JsonAdapter<Solicitante> =
        moshi.adapter(Solicitante::class.java, emptySet(), "solicitante")

    private val flagsAdapter: JsonAdapter<Flags> =
        moshi.adapter(Flags::class.java, emptySet(), "flags")

    private val pagoAdapter: JsonAdapter<Pago> =
        moshi.adapter(Pago::class.java, emptySet(), "pago")

    private val certificadoAdapter: JsonAdapter<Certificado> =
        moshi.adapter(Certificado::class.java, emptySet(), "certificado")

    private val destinatarioAdapter: JsonAdapter<Destinatario> =
        moshi.adapter(Destinatario::class.java, emptySet(), "destinatario")

    /**
     * Returns a fully populated response or throws a JsonDataException; it never returns null. For
     * example, {"solicitudId":"7"} sets only solicitudId, and the check after the loop then fails
     * on estado, the first absent key.
     */
    override fun fromJson(reader: JsonReader): NotificacionDetalleResponse? {
        // Every local starts as null so that a key that never appears can be told apart after the
        // loop.
        var solicitudId: String? = null
        var estado: Estado? = null
        var tsDesis: Any? = null
        var sistema: String? = null
        var solicitante: Solicitante? = null
        var flags: Flags? = null
        var pago: Pago? = null
        var ncopAdic: Any? = null
        var nsolMonLiq: Any? = null
        var certificado: Certificado? = null
        var destinatario: Destinatario? = null
        var userKeyId: String? = null
        var tsMaxReing: Any? = null

        reader.beginObject()
        // A repeated key runs its branch again, and the later value overwrites the earlier one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present but whose delegate returns null, as for a JSON null, fails
                // here through unexpectedNull. An absent key is reported later through
                // missingProperty.
                0 -> solicitudId = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "solicitudId", "solicitudId", reader,
                    )
                1 -> estado = estadoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "estado", "estado", reader,
                    )
                // Moshi's untyped adapter yields a Double for a number, a String, a Boolean, a
                // List for an array or a Map for an object, so callers must check the runtime
                // type.
                2 -> tsDesis = anyAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "tsDesis", "tsDesis", reader,
                    )
                3 -> sistema = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "sistema", "sistema", reader,
                    )
                4 -> solicitante = solicitanteAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "solicitante", "solicitante", reader,
                    )
                5 -> flags = flagsAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "flags", "flags", reader,
                    )
                6 -> pago = pagoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "pago", "pago", reader,
                    )
                7 -> ncopAdic = anyAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "ncopAdic", "ncopAdic", reader,
                    )
                8 -> nsolMonLiq = anyAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "nsolMonLiq", "nsolMonLiq", reader,
                    )
                9 -> certificado = certificadoAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "certificado", "certificado", reader,
                    )
                10 -> destinatario = destinatarioAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "destinatario", "destinatario", reader,
                    )
                11 -> userKeyId = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "userKeyId", "userKeyId", reader,
                    )
                12 -> tsMaxReing = anyAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull(
                        "tsMaxReing", "tsMaxReing", reader,
                    )
                -1 -> {
                    // An unknown key is skipped together with its value so that the reader lands
                    // on the next name; skipping only one of them would misalign the loop.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before any required-field check, so a missing key is
        // reported only after the whole object has been read.
        reader.endObject()

        // Checks run in constructor order, and only the first missing key is reported. If both
        // estado and pago are absent, only estado appears in the error.
        val finalSolicitudId = solicitudId
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "solicitudId", "solicitudId", reader,
            )
        val finalEstado = estado
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "estado", "estado", reader,
            )
        val finalTsDesis = tsDesis
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "tsDesis", "tsDesis", reader,
            )
        val finalSistema = sistema
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "sistema", "sistema", reader,
            )
        val finalSolicitante = solicitante
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "solicitante", "solicitante", reader,
            )
        val finalFlags = flags
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "flags", "flags", reader,
            )
        val finalPago = pago
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "pago", "pago", reader,
            )
        val finalNcopAdic = ncopAdic
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "ncopAdic", "ncopAdic", reader,
            )
        val finalNsolMonLiq = nsolMonLiq
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "nsolMonLiq", "nsolMonLiq", reader,
            )
        val finalCertificado = certificado
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "certificado", "certificado", reader,
            )
        val finalDestinatario = destinatario
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "destinatario", "destinatario", reader,
            )
        val finalUserKeyId = userKeyId
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "userKeyId", "userKeyId", reader,
            )
        val finalTsMaxReing = tsMaxReing
            ?: throw com.squareup.moshi.internal.Util.missingProperty(
                "tsMaxReing", "tsMaxReing", reader,
            )

        // At this point all thirteen values are non-null, so the constructor receives non-nullable
        // arguments.
        return NotificacionDetalleResponse(
            solicitudId = finalSolicitudId,
            estado = finalEstado,
            tsDesis = finalTsDesis,
            sistema = finalSistema,
            solicitante = finalSolicitante,
            flags = finalFlags,
            pago = finalPago,
            ncopAdic = finalNcopAdic,
            nsolMonLiq = finalNsolMonLiq,
            certificado = finalCertificado,
            destinatario = finalDestinatario,
            userKeyId = finalUserKeyId,
            tsMaxReing = finalTsMaxReing,
        )
    }

    /**
     * Passing null throws. Callers that need to write null must use a nullSafe() wrapper, which
     * handles null before this method is reached.
     */
    override fun toJson(writer: JsonWriter, value_: NotificacionDetalleResponse?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        // Keys are written in the same order as the options list, and the untyped values go
        // through the runtime-type lookup of anyAdapter.
        writer.beginObject()
        writer.name("solicitudId"); stringAdapter.toJson(writer, value_.solicitudId)
        writer.name("estado"); estadoAdapter.toJson(writer, value_.estado)
        writer.name("tsDesis"); anyAdapter.toJson(writer, value_.tsDesis)
        writer.name("sistema"); stringAdapter.toJson(writer, value_.sistema)
        writer.name("solicitante"); solicitanteAdapter.toJson(writer, value_.solicitante)
        writer.name("flags"); flagsAdapter.toJson(writer, value_.flags)
        writer.name("pago"); pagoAdapter.toJson(writer, value_.pago)
        writer.name("ncopAdic"); anyAdapter.toJson(writer, value_.ncopAdic)
        writer.name("nsolMonLiq"); anyAdapter.toJson(writer, value_.nsolMonLiq)
        writer.name("certificado"); certificadoAdapter.toJson(writer, value_.certificado)
        writer.name("destinatario"); destinatarioAdapter.toJson(writer, value_.destinatario)
        writer.name("userKeyId"); stringAdapter.toJson(writer, value_.userKeyId)
        writer.name("tsMaxReing"); anyAdapter.toJson(writer, value_.tsMaxReing)
        writer.endObject()
    }

    /**
     * Only a label for logs and debugging; it has no effect on parsing.
     */
    override fun toString(): String = "GeneratedJsonAdapter(NotificacionDetalleResponse)"
}
