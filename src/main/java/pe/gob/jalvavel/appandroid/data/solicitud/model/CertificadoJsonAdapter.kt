/*
 * Converts between a JSON object and a Certificado by hand, using two shared delegate adapters:
 * one for the fourteen String properties and one for the two Any properties. fromJson streams the
 * object's keys and matches each one against a fixed option table by index. It keeps the values in
 * nullable locals and builds the Certificado only after the closing brace, so every property must
 * appear with a non-null value. toJson writes the same sixteen keys in a fixed order. Both
 * directions reject null: a null JSON value or an absent key throws during reading, and a null
 * Certificado throws before anything is written.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CertificadoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Certificado>() {
    /**
     * Key table for selectName, where each key's position is its branch number in fromJson;
     * reordering or inserting a key here means renumbering every branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("certificadoId",
            "annoTitulo", "nombrePers", "numPartida", "codOficina", "asiento", "aaPubl", "numPaginas",
            "acto", "areaRegistral", "numTitulo", "oficina", "tpoPers", "nuPubl", "codZona",
            "tpoCertificado")

    /**
     * This one String adapter serves all fourteen String properties; the trailing name argument
     * belongs to this lookup only and does not tie the adapter to that property.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "certificadoId")

    /**
     * Handles numPartida and acto, decoding objects, arrays, strings, numbers and booleans into
     * Map, List, String, Double or Boolean.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
            "numPartida")

    override fun fromJson(reader: JsonReader): Certificado {
        // Each local stays null until its key is read, so a null at the end means the key never
        // appeared.
        var certificadoId: String? = null
        var annoTitulo: String? = null
        var nombrePers: String? = null
        var numPartida: Any? = null
        var codOficina: String? = null
        var asiento: String? = null
        var aaPubl: String? = null
        var numPaginas: String? = null
        var acto: Any? = null
        var areaRegistral: String? = null
        var numTitulo: String? = null
        var oficina: String? = null
        var tpoPers: String? = null
        var nuPubl: String? = null
        var codZona: String? = null
        var tpoCertificado: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 if the key is unknown; a
            // repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull instead of being stored;
                // for example, {"certificadoId": null} throws a JsonDataException that names
                // certificadoId.
                0 -> certificadoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("certificadoId", "certificadoId", reader)
                1 -> annoTitulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("annoTitulo", "annoTitulo", reader)
                2 -> nombrePers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nombrePers", "nombrePers", reader)
                3 -> numPartida = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numPartida", "numPartida", reader)
                4 -> codOficina = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codOficina", "codOficina", reader)
                5 -> asiento = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("asiento", "asiento", reader)
                6 -> aaPubl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("aaPubl", "aaPubl", reader)
                7 -> numPaginas = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numPaginas", "numPaginas", reader)
                8 -> acto = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("acto", "acto", reader)
                9 -> areaRegistral = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaRegistral", "areaRegistral", reader)
                10 -> numTitulo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numTitulo", "numTitulo", reader)
                11 -> oficina = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oficina", "oficina", reader)
                12 -> tpoPers = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tpoPers", "tpoPers", reader)
                13 -> nuPubl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nuPubl", "nuPubl", reader)
                14 -> codZona = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codZona", "codZona", reader)
                15 -> tpoCertificado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tpoCertificado", "tpoCertificado", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key, so
                    // extra fields, even nested objects, are ignored.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed before validation, so a missing-property error comes only
        // after the whole object has been read.
        reader.endObject()
        // Any key absent from the object throws through missingProperty, and when several are
        // absent, the first one in this argument order is reported.
        return Certificado(
                certificadoId = certificadoId ?: throw Util.missingProperty("certificadoId", "certificadoId", reader),
                annoTitulo = annoTitulo ?: throw Util.missingProperty("annoTitulo", "annoTitulo", reader),
                nombrePers = nombrePers ?: throw Util.missingProperty("nombrePers", "nombrePers", reader),
                numPartida = numPartida ?: throw Util.missingProperty("numPartida", "numPartida", reader),
                codOficina = codOficina ?: throw Util.missingProperty("codOficina", "codOficina", reader),
                asiento = asiento ?: throw Util.missingProperty("asiento", "asiento", reader),
                aaPubl = aaPubl ?: throw Util.missingProperty("aaPubl", "aaPubl", reader),
                numPaginas = numPaginas ?: throw Util.missingProperty("numPaginas", "numPaginas", reader),
                acto = acto ?: throw Util.missingProperty("acto", "acto", reader),
                areaRegistral = areaRegistral ?: throw Util.missingProperty("areaRegistral", "areaRegistral", reader),
                numTitulo = numTitulo ?: throw Util.missingProperty("numTitulo", "numTitulo", reader),
                oficina = oficina ?: throw Util.missingProperty("oficina", "oficina", reader),
                tpoPers = tpoPers ?: throw Util.missingProperty("tpoPers", "tpoPers", reader),
                nuPubl = nuPubl ?: throw Util.missingProperty("nuPubl", "nuPubl", reader),
                codZona = codZona ?: throw Util.missingProperty("codZona", "codZona", reader),
                tpoCertificado = tpoCertificado ?: throw Util.missingProperty("tpoCertificado", "tpoCertificado", reader)
        )
    }

    /**
     * Writes keys in the same order as options; Any values go through anyAdapter, which writes
     * them by their runtime type.
     */
    override fun toJson(writer: JsonWriter, value: Certificado?) {
        // This adapter never emits a JSON null itself, so a null value fails before beginObject
        // and leaves the writer untouched.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("certificadoId")
        stringAdapter.toJson(writer, value.certificadoId)
        writer.name("annoTitulo")
        stringAdapter.toJson(writer, value.annoTitulo)
        writer.name("nombrePers")
        stringAdapter.toJson(writer, value.nombrePers)
        writer.name("numPartida")
        anyAdapter.toJson(writer, value.numPartida)
        writer.name("codOficina")
        stringAdapter.toJson(writer, value.codOficina)
        writer.name("asiento")
        stringAdapter.toJson(writer, value.asiento)
        writer.name("aaPubl")
        stringAdapter.toJson(writer, value.aaPubl)
        writer.name("numPaginas")
        stringAdapter.toJson(writer, value.numPaginas)
        writer.name("acto")
        anyAdapter.toJson(writer, value.acto)
        writer.name("areaRegistral")
        stringAdapter.toJson(writer, value.areaRegistral)
        writer.name("numTitulo")
        stringAdapter.toJson(writer, value.numTitulo)
        writer.name("oficina")
        stringAdapter.toJson(writer, value.oficina)
        writer.name("tpoPers")
        stringAdapter.toJson(writer, value.tpoPers)
        writer.name("nuPubl")
        stringAdapter.toJson(writer, value.nuPubl)
        writer.name("codZona")
        stringAdapter.toJson(writer, value.codZona)
        writer.name("tpoCertificado")
        stringAdapter.toJson(writer, value.tpoCertificado)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown wherever the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(Certificado)"
    }
}
