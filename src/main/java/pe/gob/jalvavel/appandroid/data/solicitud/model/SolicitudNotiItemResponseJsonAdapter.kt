package pe.gob.jalvavel.appandroid.data.solicitud.model

import k7.a0_2
import k7.o_2
import k7.t_2
import k7.x_2
import l7.b_2

/**
 * Adaptador JSON que convierte la respuesta JSON del API a
 * [SolicitudNotiItemResponse] y viceversa.
 *
 * @param moshi instancia de [a0_2] utilizada para crear los adaptadores internos.
 */
class SolicitudNotiItemResponseJsonAdapter(moshi: a0_2) : o_2<SolicitudNotiItemResponse>() {
    /**
     * The index of each name here is the branch number in the read loop. Reordering the names
     * without renumbering the branches would store values in the wrong fields.
     */
    private val options = t_2.a_2.a("estado", "solicitudId", "strBusq", "fecHor")

    private val stringAdapter: o_2<String> = moshi.b(String::class.java, emptySet(), "estado")

    private val intAdapter: o_2<Int> = moshi.b(Integer.TYPE, emptySet(), "solicitudId")

    /**
     * Lee un [SolicitudNotiItemResponse] desde el [t_2].
     *
     * @param reader lector JSON posicionado al inicio de un objeto.
     * @return instancia de [SolicitudNotiItemResponse].
     */
    override fun b(reader: t_2): SolicitudNotiItemResponse {
        reader.c()
        var estado: String? = null
        var solicitudId: Int? = null
        var strBusq: String? = null
        var fecHor: String? = null
        while (reader.s()) {
            // A result of -1 means the name is not in the options. The name and its value are
            // skipped, so unknown keys never fail the read.
            when (reader.N(options)) {
                -1 -> {
                    reader.O()
                    reader.R()
                }
                // An explicit JSON null throws here at once, while a missing key is caught only
                // after the loop. If a key repeats, the last value wins.
                0 -> estado =
                    stringAdapter.b(reader) ?: throw b_2.l("estado", "estado", reader)
                1 -> solicitudId =
                    intAdapter.b(reader) ?: throw b_2.l(
                        "solicitudId",
                        "solicitudId",
                        reader
                    )
                2 -> strBusq =
                    stringAdapter.b(reader) ?: throw b_2.l("strBusq", "strBusq", reader)
                3 -> fecHor =
                    stringAdapter.b(reader) ?: throw b_2.l("fecHor", "fecHor", reader)
            }
        }
        reader.i()
        // Every field is required, so the first one never seen throws, even if the others were
        // read.
        return SolicitudNotiItemResponse(
            estado = estado ?: throw b_2.g("estado", "estado", reader),
            solicitudId = solicitudId ?: throw b_2.g("solicitudId", "solicitudId", reader),
            strBusq = strBusq ?: throw b_2.g("strBusq", "strBusq", reader),
            fecHor = fecHor ?: throw b_2.g("fecHor", "fecHor", reader)
        )
    }

    /**
     * Escribe un [SolicitudNotiItemResponse] en formato JSON.
     *
     * @param writer escritor JSON donde se emitirá la representación.
     * @param value  instancia a serializar; no puede ser nula.
     */
    override fun e(writer: x_2, value: SolicitudNotiItemResponse?) {
        // Null is rejected rather than written as JSON null, so callers that need null must wrap
        // the adapter as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four fields are always written, in this fixed order, whatever order they were read
        // in.
        writer.c()
        writer.t("estado")
        stringAdapter.e(writer, value.estado)
        writer.t("solicitudId")
        intAdapter.e(writer, Integer.valueOf(value.solicitudId))
        writer.t("strBusq")
        stringAdapter.e(writer, value.strBusq)
        writer.t("fecHor")
        stringAdapter.e(writer, value.fecHor)
        writer.l()
    }

    /**
     * Representación textual del adaptador.
     */
    override fun toString(): String =
        StringBuilder(47)
            .apply { append("GeneratedJsonAdapter(SolicitudNotiItemResponse)") }
            .toString()
}
