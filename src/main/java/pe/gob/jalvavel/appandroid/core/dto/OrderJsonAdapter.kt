/*
 * Converts between JSON objects and Order, the payment-transaction record with ten optional
 * fields. Three delegate adapters, for boxed Double, String and boxed Int, are fetched from Moshi
 * once per instance and reused. fromJson routes each known key to its adapter by its index in the
 * options table. toJson writes all ten keys in that same order.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class OrderJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Order>() {
    /**
     * This index order must match the when branches in fromJson: "amount" is 0 and "transactionId"
     * is 9. Reordering or inserting a name changes which variable each value lands in.
     */
    private val options = JsonReader.Options.of(
        "amount",
        "authorizationCode",
        "authorizedAmount",
        "currency",
        "externalTransactionId",
        "installment",
        "purchaseNumber",
        "traceNumber",
        "transactionDate",
        "transactionId",
    )
    /**
     * javaObjectType requests boxed java.lang.Double rather than primitive double, matching the
     * nullable amount and authorizedAmount properties. The installment adapter below does the same
     * with Integer.
     */
    private val doubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType, emptySet(), "amount")
    /**
     * Shared by the seven String properties, from authorizationCode to transactionId.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "authorizationCode")
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "installment")


    override fun fromJson(reader: JsonReader): Order {
        // All locals start null and no field is checked as required. An empty object {} therefore
        // yields an Order whose ten properties are all null, and a repeated key keeps its last
        // value.
        var amount: Double? = null
        var authorizationCode: String? = null
        var authorizedAmount: Double? = null
        var currency: String? = null
        var externalTransactionId: String? = null
        var installment: Int? = null
        var purchaseNumber: String? = null
        var traceNumber: String? = null
        var transactionDate: String? = null
        var transactionId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = doubleAdapter.fromJson(reader)
                1 -> authorizationCode = stringAdapter.fromJson(reader)
                2 -> authorizedAmount = doubleAdapter.fromJson(reader)
                3 -> currency = stringAdapter.fromJson(reader)
                4 -> externalTransactionId = stringAdapter.fromJson(reader)
                5 -> installment = integerAdapter.fromJson(reader)
                6 -> purchaseNumber = stringAdapter.fromJson(reader)
                7 -> traceNumber = stringAdapter.fromJson(reader)
                8 -> transactionDate = stringAdapter.fromJson(reader)
                9 -> transactionId = stringAdapter.fromJson(reader)
                -1 -> {
                    // selectName did not consume the unmatched name, so the name and then its
                    // value are skipped before the loop asks for the next name.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so the reader sits just after this object.
        reader.endObject()
        return Order(
            amount = amount,
            authorizationCode = authorizationCode,
            authorizedAmount = authorizedAmount,
            currency = currency,
            externalTransactionId = externalTransactionId,
            installment = installment,
            purchaseNumber = purchaseNumber,
            traceNumber = traceNumber,
            transactionDate = transactionDate,
            transactionId = transactionId,
        )
    }

    /**
     * Writes in the same key order as the options table, pairing each property with the adapter
     * used to read it.
     */
    override fun toJson(writer: JsonWriter, order: Order?) {
        if (order == null) {
            // A null Order is rejected instead of being written as JSON null; wrap with nullSafe()
            // for nullable output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        doubleAdapter.toJson(writer, order.amount)
        writer.name("authorizationCode")
        stringAdapter.toJson(writer, order.authorizationCode)
        writer.name("authorizedAmount")
        doubleAdapter.toJson(writer, order.authorizedAmount)
        writer.name("currency")
        stringAdapter.toJson(writer, order.currency)
        writer.name("externalTransactionId")
        stringAdapter.toJson(writer, order.externalTransactionId)
        writer.name("installment")
        integerAdapter.toJson(writer, order.installment)
        writer.name("purchaseNumber")
        stringAdapter.toJson(writer, order.purchaseNumber)
        writer.name("traceNumber")
        stringAdapter.toJson(writer, order.traceNumber)
        writer.name("transactionDate")
        stringAdapter.toJson(writer, order.transactionDate)
        writer.name("transactionId")
        stringAdapter.toJson(writer, order.transactionId)
        writer.endObject()
    }

    /**
     * 27 is the exact length: 21 for "GeneratedJsonAdapter(", 5 for "Order", 1 for ")".
     */
    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter").append('(').append("Order").append(')')
        }
    }

}
