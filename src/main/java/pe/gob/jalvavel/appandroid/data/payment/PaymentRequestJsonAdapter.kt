package pe.gob.jalvavel.appandroid.data.payment

import k7.JsonAdapter
import k7.JsonReader
import k7.JsonWriter
import k7.Moshi
import l7.Util

class PaymentRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentRequest>() {
    /**
     * Positions here must match the when branches below: 0 is instancia, 1 is accessAppKey.
     * Reordering the names means renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("instancia", "accessAppKey")

    private val stringAdapter: JsonAdapter<String> = moshi.b(String::class.java, emptySet(), "instance")

    public override fun b(reader: JsonReader): PaymentRequest {
        var instance: String? = null
        var accessKey: String? = null
        reader.c()
        while (reader.s()) {
            // A name not in options gives -1, and that name and its value are skipped.
            when (reader.N(options)) {
                -1 -> {
                    reader.O()
                    reader.R()
                }
                // An explicit null throws here, while a key that never appears throws only when
                // the object is built after the loop.
                0 -> instance = stringAdapter.b(reader)
                    ?: throw Util.l("instance", "instancia", reader)
                1 -> accessKey = stringAdapter.b(reader) ?: throw Util.l(
                    "accessKey", "accessAppKey", reader
                )
            }
        }
        reader.i()
        return PaymentRequest(
            instance ?: throw Util.g("instance", "instancia", reader),
            accessKey ?: throw Util.g("accessKey", "accessAppKey", reader)
        )
    }

    public override fun e(writer: JsonWriter, value_: PaymentRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.t("instancia")
        stringAdapter.e(writer, value_.instance)
        writer.t("accessAppKey")
        stringAdapter.e(writer, value_.accessKey)
        writer.l()
    }

    /**
     * The capacity of 36 is the exact length: 21 for the prefix, 14 for the class name and 1 for
     * the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PaymentRequest").append(')')
    }
}
