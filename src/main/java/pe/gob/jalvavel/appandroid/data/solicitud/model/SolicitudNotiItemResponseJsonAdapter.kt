package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

/**
 * Adaptador JSON que convierte la respuesta JSON del API a
 * [SolicitudNotiItemResponse] y viceversa.
 *
 * @param moshi instancia de [Moshi] utilizada para crear los adaptadores internos.
 */
class SolicitudNotiItemResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SolicitudNotiItemResponse>() {
    /**
     * The index of each name here is the branch number in the read loop. Reordering the names
     * without renumbering the branches would store values in the wrong fields.
     */
    private val options = JsonReader.Options.of("estado", "solicitudId", "strBusq", "fecHor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "estado")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Integer.TYPE, emptySet(), "solicitudId")

    /**
     * Lee un [SolicitudNotiItemResponse] desde el [JsonReader].
     *
     * @param reader lector JSON posicionado al inicio de un objeto.
     * @return instancia de [SolicitudNotiItemResponse].
     */
    override fun fromJson(reader: JsonReader): SolicitudNotiItemResponse {
        reader.beginObject()
        var estado: String? = null
        var solicitudId: Int? = null
        var strBusq: String? = null
        var fecHor: String? = null
        while (reader.hasNext()) {
            // A result of -1 means the name is not in the options. The name and its value are
            // skipped, so unknown keys never fail the read.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null throws here at once, while a missing key is caught only
                // after the loop. If a key repeats, the last value wins.
                0 -> estado =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estado", "estado", reader)
                1 -> solicitudId =
                    intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "solicitudId",
                        "solicitudId",
                        reader
                    )
                2 -> strBusq =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("strBusq", "strBusq", reader)
                3 -> fecHor =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fecHor", "fecHor", reader)
            }
        }
        reader.endObject()
        // Every field is required, so the first one never seen throws, even if the others were
        // read.
        return SolicitudNotiItemResponse(
            estado = estado ?: throw Util.missingProperty("estado", "estado", reader),
            solicitudId = solicitudId ?: throw Util.missingProperty("solicitudId", "solicitudId", reader),
            strBusq = strBusq ?: throw Util.missingProperty("strBusq", "strBusq", reader),
            fecHor = fecHor ?: throw Util.missingProperty("fecHor", "fecHor", reader)
        )
    }

    /**
     * Escribe un [SolicitudNotiItemResponse] en formato JSON.
     *
     * @param writer escritor JSON donde se emitirá la representación.
     * @param value  instancia a serializar; no puede ser nula.
     */
    override fun toJson(writer: JsonWriter, value: SolicitudNotiItemResponse?) {
        // Null is rejected rather than written as JSON null, so callers that need null must wrap
        // the adapter as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four fields are always written, in this fixed order, whatever order they were read
        // in.
        writer.beginObject()
        writer.name("estado")
        stringAdapter.toJson(writer, value.estado)
        writer.name("solicitudId")
        intAdapter.toJson(writer, Integer.valueOf(value.solicitudId))
        writer.name("strBusq")
        stringAdapter.toJson(writer, value.strBusq)
        writer.name("fecHor")
        stringAdapter.toJson(writer, value.fecHor)
        writer.endObject()
    }

    /**
     * Representación textual del adaptador.
     */
    override fun toString(): String =
        StringBuilder(47)
            .apply { append("GeneratedJsonAdapter(SolicitudNotiItemResponse)") }
            .toString()
}
