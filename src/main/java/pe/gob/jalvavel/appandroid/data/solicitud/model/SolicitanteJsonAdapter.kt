/*
 * Converts Solicitante to and from JSON with Moshi, routing all three string fields through one
 * shared delegate. fromJson fills nullable locals by key index, skips unknown keys and throws if
 * any key is null or absent. toJson writes the three keys in a fixed order and refuses a null
 * value.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SolicitanteJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Solicitante>() {

    /**
     * The positions of numDoc, tpoDoc and nombre here are the 0, 1 and 2 used by the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("numDoc", "tpoDoc", "nombre")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "numDoc")

    override fun fromJson(reader: JsonReader): Solicitante? {
        var numDoc: String? = null
        var tpoDoc: String? = null
        var nombre: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value, and a JSON null for any key throws
                // at once.
                0 -> numDoc = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("numDoc", "numDoc", reader)
                1 -> tpoDoc = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("tpoDoc", "tpoDoc", reader)
                2 -> nombre = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("nombre", "nombre", reader)
                -1 -> {
                    // The name is skipped before the value because selectName leaves an unmatched
                    // name unconsumed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For {"numDoc":"1","tpoDoc":"2"}, numDoc and tpoDoc pass, and nombre raises
        // missingProperty.
        return Solicitante(
            numDoc = numDoc ?: throw com.squareup.moshi.internal.Util.missingProperty("numDoc", "numDoc", reader),
            tpoDoc = tpoDoc ?: throw com.squareup.moshi.internal.Util.missingProperty("tpoDoc", "tpoDoc", reader),
            nombre = nombre ?: throw com.squareup.moshi.internal.Util.missingProperty("nombre", "nombre", reader),
        )
    }

    /**
     * Writing null throws; callers must wrap the adapter with nullSafe() to emit null.
     */
    override fun toJson(writer: JsonWriter, value_: Solicitante?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("numDoc"); stringAdapter.toJson(writer, value_.numDoc)
        writer.name("tpoDoc"); stringAdapter.toJson(writer, value_.tpoDoc)
        writer.name("nombre"); stringAdapter.toJson(writer, value_.nombre)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Solicitante)"
}
