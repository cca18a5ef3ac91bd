/*
 * Reads and writes Estado as a JSON object with the keys estado and codEstado. fromJson collects
 * both strings into locals while scanning keys in any order and skips unknown keys. It builds
 * Estado after the closing brace. toJson always emits both keys in that fixed order through the
 * single shared String adapter.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class EstadoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Estado>() {
    private val options: JsonReader.Options = JsonReader.Options.of("estado", "codEstado")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "estado")

    public override fun fromJson(reader: JsonReader): Estado {
        var estado: String? = null
        var codEstado: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // selectName gives 0 or 1 by position in options, or -1 for any other key; a null
                // value throws here, and a repeated key overwrites the earlier one.
                0 -> estado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estado",
                    "estado", reader)
                1 -> codEstado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "codEstado", "codEstado", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key never appeared, for example {"estado":"x"} with no codEstado, missingProperty
        // throws for that key.
        return Estado(
            estado = estado ?: throw Util.missingProperty("estado", "estado", reader),
            codEstado = codEstado ?: throw Util.missingProperty("codEstado", "codEstado", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Estado?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estado")
        stringAdapter.toJson(writer, value_.estado)
        writer.name("codEstado")
        stringAdapter.toJson(writer, value_.codEstado)
        writer.endObject()
    }

    /**
     * Capacity 28 is the label length: 21 prefix characters, 6 for Estado and 1 for the paren.
     */
    public override fun toString(): String = buildString(28) {
            append("GeneratedJsonAdapter(").append("Estado").append(')') }
}
