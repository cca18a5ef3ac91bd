/*
 * Maps Flags to and from a JSON object of eight flag keys for Moshi. fromJson scans keys in any
 * order. It decodes six of them with a shared String adapter, and flgDeneg and flgTipoLiq with a
 * shared Any adapter, holding each in a local. It constructs Flags only once the object is closed.
 * toJson writes all eight keys back in a fixed order through the same two adapters, which are
 * resolved from Moshi once per adapter instance.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class FlagsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Flags>() {
    /**
     * selectName returns a name's position here, 0 to 7, matching the when branches; adding or
     * reordering names must keep both in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("flgDesis", "flgLiq", "flgAclar",
        "flgDeneg", "flgEstado", "flgTipoLiq", "flgAban", "flgObs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "flgDesis")

    /**
     * Backs flgDeneg and flgTipoLiq, which accept any JSON type: a string "S" stays a String,
     * while 1 becomes the Double 1.0.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
        "flgDeneg")

    public override fun fromJson(reader: JsonReader): Flags {
        // All locals begin null, and a null left after the loop signals a missing key.
        var flgDesis: String? = null
        var flgLiq: String? = null
        var flgAclar: String? = null
        var flgDeneg: Any? = null
        var flgEstado: String? = null
        var flgTipoLiq: Any? = null
        var flgAban: String? = null
        var flgObs: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flgDesis = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flgDesis", "flgDesis", reader)
                1 -> flgLiq = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flgLiq",
                    "flgLiq", reader)
                2 -> flgAclar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flgAclar", "flgAclar", reader)
                // The Any adapter returns null for a JSON null, and the elvis then throws, so
                // flgDeneg can't be null either.
                3 -> flgDeneg = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flgDeneg",
                    "flgDeneg", reader)
                4 -> flgEstado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flgEstado", "flgEstado", reader)
                5 -> flgTipoLiq = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "flgTipoLiq", "flgTipoLiq", reader)
                6 -> flgAban = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flgAban",
                    "flgAban", reader)
                7 -> flgObs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flgObs",
                    "flgObs", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If any of the eight keys is absent, such as a payload lacking flgObs, missingProperty
        // throws here after the reader has passed the object.
        return Flags(
            flgDesis = flgDesis ?: throw Util.missingProperty("flgDesis", "flgDesis", reader),
            flgLiq = flgLiq ?: throw Util.missingProperty("flgLiq", "flgLiq", reader),
            flgAclar = flgAclar ?: throw Util.missingProperty("flgAclar", "flgAclar", reader),
            flgDeneg = flgDeneg ?: throw Util.missingProperty("flgDeneg", "flgDeneg", reader),
            flgEstado = flgEstado ?: throw Util.missingProperty("flgEstado", "flgEstado", reader),
            flgTipoLiq = flgTipoLiq ?: throw Util.missingProperty("flgTipoLiq", "flgTipoLiq",
                reader),
            flgAban = flgAban ?: throw Util.missingProperty("flgAban", "flgAban", reader),
            flgObs = flgObs ?: throw Util.missingProperty("flgObs", "flgObs", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Flags?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed as listed, whatever order the input had.
        writer.beginObject()
        writer.name("flgDesis")
        stringAdapter.toJson(writer, value_.flgDesis)
        writer.name("flgLiq")
        stringAdapter.toJson(writer, value_.flgLiq)
        writer.name("flgAclar")
        stringAdapter.toJson(writer, value_.flgAclar)
        writer.name("flgDeneg")
        anyAdapter.toJson(writer, value_.flgDeneg)
        writer.name("flgEstado")
        stringAdapter.toJson(writer, value_.flgEstado)
        writer.name("flgTipoLiq")
        anyAdapter.toJson(writer, value_.flgTipoLiq)
        writer.name("flgAban")
        stringAdapter.toJson(writer, value_.flgAban)
        writer.name("flgObs")
        stringAdapter.toJson(writer, value_.flgObs)
        writer.endObject()
    }

    /**
     * Capacity 27 covers the 21-character prefix, 5 for Flags and the closing paren.
     */
    public override fun toString(): String = buildString(27) {
            append("GeneratedJsonAdapter(").append("Flags").append(')') }
}
