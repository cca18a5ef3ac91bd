/*
 * Reads and writes SavePaymentRequest as a JSON object whose keys solicitudId, usuario, detalle,
 * monto and visanetResponse map to the Kotlin properties. Three child adapters from Moshi handle
 * the values: one for Int, one shared by the three String fields, and one for the nested
 * NiubizRequest. fromJson collects each field into a nullable local while scanning and builds the
 * request after endObject. toJson emits the five keys in declaration order.
 */
package pe.gob.jalvavel.appandroid.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SavePaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavePaymentRequest>() {
    /**
     * selectName returns an index into this list, and the when branches depend on that order. For
     * example, monto is index 3, which the when branch assigns to amount, so reordering the keys
     * means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("solicitudId", "usuario", "detalle", "monto", "visanetResponse")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "requestId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "user")

    private val niubizRequestAdapter: JsonAdapter<NiubizRequest> =
        moshi.adapter(NiubizRequest::class.java, emptySet(), "niubizData")

    public override fun fromJson(reader: JsonReader): SavePaymentRequest {
        var requestId: Int? = null
        var user: String? = null
        var detail: String? = null
        var amount: String? = null
        var niubizData: NiubizRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> requestId = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("requestId", "solicitudId", reader)
                1 -> user = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "user", "usuario", reader
                )
                2 -> detail = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "detail", "detalle", reader
                )
                3 -> amount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "amount", "monto", reader
                )
                // The nested visanetResponse object is handed whole to the NiubizRequest adapter,
                // which consumes it before the loop continues.
                4 -> niubizData = niubizRequestAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("niubizData", "visanetResponse", reader)
            }
        }
        reader.endObject()
        // Every property is required. A key never seen leaves its local null, and missingProperty
        // then raises an error naming both the property and the JSON key: for example, input
        // without monto reports amount and monto.
        return SavePaymentRequest(
            requestId ?: throw Util.missingProperty("requestId", "solicitudId", reader),
            user ?: throw Util.missingProperty("user", "usuario", reader),
            detail ?: throw Util.missingProperty("detail", "detalle", reader),
            amount ?: throw Util.missingProperty("amount", "monto", reader),
            niubizData ?: throw Util.missingProperty("niubizData", "visanetResponse", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SavePaymentRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("solicitudId")
        intAdapter.toJson(writer, value_.requestId)
        writer.name("usuario")
        stringAdapter.toJson(writer, value_.user)
        writer.name("detalle")
        stringAdapter.toJson(writer, value_.detail)
        writer.name("monto")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("visanetResponse")
        niubizRequestAdapter.toJson(writer, value_.niubizData)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SavePaymentRequest")
            .append(')')
    }
}
