/*
 * Converts Destinatario objects to and from a JSON object with nine keys for Moshi. fromJson reads
 * the object once and matches each key against the options table. It decodes each value with the
 * shared String or Any adapter into a local, and builds the Destinatario only after the closing
 * brace, so keys may come in any order. toJson writes the same nine keys back in a fixed order.
 * Both adapters are resolved from the Moshi instance once, at construction, and reused on every
 * call.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class DestinatarioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Destinatario>() {
    /**
     * selectName returns a name's position in this list, so the order must match the when branches
     * in fromJson; inserting a name in the middle would route values into the wrong locals.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tpoEnvioDesc", "distrito",
        "oficina", "direccion", "departamento", "tpoEnvio", "provincia", "codPostal", "nombre")

    /**
     * One String adapter serves both tpoEnvioDesc and nombre; the name argument only labels a
     * lookup failure.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "tpoEnvioDesc")

    /**
     * Moshi's Any adapter yields a Map, List, String, Double or Boolean depending on the JSON
     * type, so a distrito of 1501 arrives as the Double 1501.0.
     */
    private val anyAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(),
        "distrito")

    public override fun fromJson(reader: JsonReader): Destinatario {
        // Every local starts null, so a value still null after the loop means its key never
        // appeared.
        var tpoEnvioDesc: String? = null
        var distrito: Any? = null
        var oficina: Any? = null
        var direccion: Any? = null
        var departamento: Any? = null
        var tpoEnvio: Any? = null
        var provincia: Any? = null
        var codPostal: Any? = null
        var nombre: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once through unexpectedNull, while a repeated key
                // simply overwrites the earlier value.
                0 -> tpoEnvioDesc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "tpoEnvioDesc", "tpoEnvioDesc", reader)
                1 -> distrito = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("distrito",
                    "distrito", reader)
                2 -> oficina = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oficina",
                    "oficina", reader)
                3 -> direccion = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("direccion",
                    "direccion", reader)
                4 -> departamento = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "departamento", "departamento", reader)
                5 -> tpoEnvio = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tpoEnvio",
                    "tpoEnvio", reader)
                6 -> provincia = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "provincia", "provincia", reader)
                7 -> codPostal = anyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "codPostal", "codPostal", reader)
                8 -> nombre = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nombre",
                    "nombre", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs only after the whole object is consumed; any absent key, such as codPostal in
        // a payload that lacks it, throws missingProperty instead of passing null on.
        return Destinatario(
            tpoEnvioDesc = tpoEnvioDesc ?: throw Util.missingProperty("tpoEnvioDesc",
                "tpoEnvioDesc", reader),
            distrito = distrito ?: throw Util.missingProperty("distrito", "distrito", reader),
            oficina = oficina ?: throw Util.missingProperty("oficina", "oficina", reader),
            direccion = direccion ?: throw Util.missingProperty("direccion", "direccion", reader),
            departamento = departamento ?: throw Util.missingProperty("departamento", "departamento",
                reader),
            tpoEnvio = tpoEnvio ?: throw Util.missingProperty("tpoEnvio", "tpoEnvio", reader),
            provincia = provincia ?: throw Util.missingProperty("provincia", "provincia", reader),
            codPostal = codPostal ?: throw Util.missingProperty("codPostal", "codPostal", reader),
            nombre = nombre ?: throw Util.missingProperty("nombre", "nombre", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: Destinatario?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All nine keys are written on every call in the order below, whatever order the input
        // had.
        writer.beginObject()
        writer.name("tpoEnvioDesc")
        stringAdapter.toJson(writer, value_.tpoEnvioDesc)
        writer.name("distrito")
        anyAdapter.toJson(writer, value_.distrito)
        writer.name("oficina")
        anyAdapter.toJson(writer, value_.oficina)
        writer.name("direccion")
        anyAdapter.toJson(writer, value_.direccion)
        writer.name("departamento")
        anyAdapter.toJson(writer, value_.departamento)
        writer.name("tpoEnvio")
        anyAdapter.toJson(writer, value_.tpoEnvio)
        writer.name("provincia")
        anyAdapter.toJson(writer, value_.provincia)
        writer.name("codPostal")
        anyAdapter.toJson(writer, value_.codPostal)
        writer.name("nombre")
        stringAdapter.toJson(writer, value_.nombre)
        writer.endObject()
    }

    /**
     * Capacity 34 is the exact label length: 21 characters of prefix, 12 for Destinatario and 1
     * for the closing paren.
     */
    public override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("Destinatario").append(')') }
}
