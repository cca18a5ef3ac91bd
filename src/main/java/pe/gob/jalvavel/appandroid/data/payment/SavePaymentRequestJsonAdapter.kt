package pe.gob.jalvavel.appandroid.data.payment

import k7.JsonAdapter
import k7.JsonReader
import k7.JsonWriter
import k7.Moshi
import l7.Util

class SavePaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SavePaymentRequest>() {
    /**
     * Positions 0 to 4 here select the when branches below, so changing the order of these names
     * needs matching branch changes.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("solicitudId", "usuario", "detalle", "monto", "visanetResponse")

    /**
     * javaPrimitiveType is never null for Int, so the !! cannot throw.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.b(Int::class.javaPrimitiveType!!, emptySet(), "requestId")

    private val stringAdapter: JsonAdapter<String> = moshi.b(String::class.java, emptySet(), "user")

    private val niubizRequestAdapter: JsonAdapter<NiubizRequest> =
        moshi.b(NiubizRequest::class.java, emptySet(), "niubizData")

    public override fun b(reader: JsonReader): SavePaymentRequest {
        // The nullable locals let the end of the parse tell a key that was never read from one
        // that was.
        var requestId: Int? = null
        var user: String? = null
        var detail: String? = null
        var amount: String? = null
        var niubizData: NiubizRequest? = null
        reader.c()
        while (reader.s()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.O()
                    reader.R()
                }
                // A null in the JSON throws at once, and a key that never appears throws when the
                // object is built below. Either way no field is silently defaulted.
                0 -> requestId = intAdapter.b(reader)
                    ?: throw Util.l("requestId", "solicitudId", reader)
                1 -> user = stringAdapter.b(reader) ?: throw Util.l(
                    "user", "usuario", reader
                )
                2 -> detail = stringAdapter.b(reader) ?: throw Util.l(
                    "detail", "detalle", reader
                )
                3 -> amount = stringAdapter.b(reader) ?: throw Util.l(
                    "amount", "monto", reader
                )
                4 -> niubizData = niubizRequestAdapter.b(reader)
                    ?: throw Util.l("niubizData", "visanetResponse", reader)
            }
        }
        reader.i()
        return SavePaymentRequest(
            requestId ?: throw Util.g("requestId", "solicitudId", reader),
            user ?: throw Util.g("user", "usuario", reader),
            detail ?: throw Util.g("detail", "detalle", reader),
            amount ?: throw Util.g("amount", "monto", reader),
            niubizData ?: throw Util.g("niubizData", "visanetResponse", reader)
        )
    }

    public override fun e(writer: JsonWriter, value_: SavePaymentRequest?): Unit {
        // A null value cannot be written directly, and the message points callers to nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("solicitudId")
        intAdapter.e(writer, value_.requestId)
        writer.t("usuario")
        stringAdapter.e(writer, value_.user)
        writer.t("detalle")
        stringAdapter.e(writer, value_.detail)
        writer.t("monto")
        stringAdapter.e(writer, value_.amount)
        writer.t("visanetResponse")
        niubizRequestAdapter.e(writer, value_.niubizData)
        writer.l()
    }

    /**
     * The capacity of 40 is the exact length: 21 for the prefix, 18 for the class name and 1 for
     * the parenthesis.
     */
    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SavePaymentRequest")
            .append(')')
    }
}
