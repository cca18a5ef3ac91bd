/*
 * Converts Pago to and from JSON with Moshi, one key at a time. fromJson matches each key against
 * a fixed name list, reads strings through a shared string delegate and tpoPago through the
 * untyped delegate, and checks for missing keys only after the object closes. toJson writes all
 * five keys in the same order. Both directions reject null: JSON nulls while reading, a null Pago
 * while writing.
 */
package pe.gob.jalvavel.appandroid.data.solicitud.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PagoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Pago>() {

    /**
     * Index order here must match the numbered when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fecha",
        "monto",
        "codTpoEsquela",
        "mayorDerecho",
        "tpoPago",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fecha")
    /**
     * tpoPago is read as an untyped value, so a JSON number arrives as a Double and an object
     * arrives as a Map.
     */
    private val anyAdapter: JsonAdapter<Any> =
        moshi.adapter(Any::class.java, emptySet(), "tpoPago")

    override fun fromJson(reader: JsonReader): Pago? {
        var fecha: String? = null
        var monto: String? = null
        var codTpoEsquela: String? = null
        var mayorDerecho: String? = null
        var tpoPago: Any? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value reads as null, such as a JSON null, fails immediately
                // with unexpectedNull.
                0 -> fecha = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("fecha", "fecha", reader)

                1 -> monto = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("monto", "monto", reader)

                2 -> codTpoEsquela = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("codTpoEsquela", "codTpoEsquela", reader)

                3 -> mayorDerecho = stringAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("mayorDerecho", "mayorDerecho", reader)

                4 -> tpoPago = anyAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("tpoPago", "tpoPago", reader)

                -1 -> {
                    // Both the name and the value of an unrecognized key are consumed so that the
                    // loop continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Absent keys are checked as constructor arguments, in order. If only fecha and monto were
        // sent, the error names codTpoEsquela.
        return Pago(
            fecha = fecha ?: throw com.squareup.moshi.internal.Util.missingProperty("fecha", "fecha", reader),
            monto = monto ?: throw com.squareup.moshi.internal.Util.missingProperty("monto", "monto", reader),
            codTpoEsquela = codTpoEsquela
                ?: throw com.squareup.moshi.internal.Util.missingProperty("codTpoEsquela", "codTpoEsquela", reader),
            mayorDerecho = mayorDerecho
                ?: throw com.squareup.moshi.internal.Util.missingProperty("mayorDerecho", "mayorDerecho", reader),
            tpoPago = tpoPago ?: throw com.squareup.moshi.internal.Util.missingProperty("tpoPago", "tpoPago", reader),
        )
    }

    /**
     * A null Pago throws here; nullable writes need a nullSafe() wrapper around this adapter.
     */
    override fun toJson(writer: JsonWriter, value_: Pago?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("fecha"); stringAdapter.toJson(writer, value_.fecha)
        writer.name("monto"); stringAdapter.toJson(writer, value_.monto)
        writer.name("codTpoEsquela"); stringAdapter.toJson(writer, value_.codTpoEsquela)
        writer.name("mayorDerecho"); stringAdapter.toJson(writer, value_.mayorDerecho)
        writer.name("tpoPago"); anyAdapter.toJson(writer, value_.tpoPago)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Pago)"
}
