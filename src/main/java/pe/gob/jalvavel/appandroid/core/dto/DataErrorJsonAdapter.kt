/*
 * Converts DataError to and from JSON using two pieces of state built once per instance: the
 * options name table and one shared String adapter. fromJson reads the object in a single pass,
 * maps each key to its index in options and keeps the value in a local, then builds DataError only
 * after the closing brace, so a partly read object is never returned. toJson writes the same
 * twenty-one keys in options order. Keys the table does not list are read and dropped, so they are
 * lost in a round trip.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataErrorJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataError>() {
    /**
     * Each name's position is the index that the when in fromJson switches on, from 0 for YAPE_ID
     * to 20 for PURCHASE_NUMBER; inserting a name shifts every later index, so both lists must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("YAPE_ID",
            "CURRENCY",
            "TERMINAL",
            "TRANSACTION_DATE",
            "ACTION_CODE",
            "TRACE_NUMBER",
            "CARD_TYPE",
            "ECI_DESCRIPTION",
            "ECI",
            "SIGNATURE",
            "CARD",
            "MERCHANT",
            "BRAND",
            "STATUS",
            "ACTION_DESCRIPTION",
            "ADQUIRENTE",
            "ID_UNICO",
            "AMOUNT",
            "PROCESS_CODE",
            "TRANSACTION_ID",
            "PURCHASE_NUMBER")

    /**
     * One adapter serves all fields although it is requested under the name yapeId; Moshi's
     * built-in String adapter reads a JSON null as null and turns a number such as 12.5 into
     * "12.5", while a boolean or object throws JsonDataException.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "yapeId")

    /**
     * The capacity 31 is the exact length of the result: 21 characters for the prefix, 9 for
     * DataError and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
            append("GeneratedJsonAdapter(").append("DataError").append(')') }

    override fun fromJson(reader: JsonReader): DataError {
        // Every local starts null and no field is checked as required, so {"STATUS":"x"} yields
        // status "x" and twenty null fields.
        var yapeId: String? = null
        var currency: String? = null
        var terminal: String? = null
        var transactionDate: String? = null
        var actionCode: String? = null
        var traceNumber: String? = null
        var cardType: String? = null
        var eciDescription: String? = null
        var eci: String? = null
        var signature: String? = null
        var card: String? = null
        var merchant: String? = null
        var brand: String? = null
        var status: String? = null
        var actionDescription: String? = null
        var adquirente: String? = null
        var uniqueId: String? = null
        var amount: String? = null
        var processCode: String? = null
        var transactionId: String? = null
        var purchaseNumber: String? = null
        // beginObject throws if the next token is not an object, so calling this directly on a
        // top-level JSON null fails here.
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice the later value overwrites the earlier one, since each branch
            // simply reassigns its local.
            when (reader.selectName(options)) {
                0 -> yapeId = stringAdapter.fromJson(reader)
                1 -> currency = stringAdapter.fromJson(reader)
                2 -> terminal = stringAdapter.fromJson(reader)
                3 -> transactionDate = stringAdapter.fromJson(reader)
                4 -> actionCode = stringAdapter.fromJson(reader)
                5 -> traceNumber = stringAdapter.fromJson(reader)
                6 -> cardType = stringAdapter.fromJson(reader)
                7 -> eciDescription = stringAdapter.fromJson(reader)
                8 -> eci = stringAdapter.fromJson(reader)
                9 -> signature = stringAdapter.fromJson(reader)
                10 -> card = stringAdapter.fromJson(reader)
                11 -> merchant = stringAdapter.fromJson(reader)
                12 -> brand = stringAdapter.fromJson(reader)
                13 -> status = stringAdapter.fromJson(reader)
                14 -> actionDescription = stringAdapter.fromJson(reader)
                15 -> adquirente = stringAdapter.fromJson(reader)
                16 -> uniqueId = stringAdapter.fromJson(reader)
                17 -> amount = stringAdapter.fromJson(reader)
                18 -> processCode = stringAdapter.fromJson(reader)
                19 -> transactionId = stringAdapter.fromJson(reader)
                20 -> purchaseNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, nested arrays or objects included, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves the reader just past this object, which an enclosing
        // array or object needs in order to continue.
        reader.endObject()
        return DataError(
                yapeId = yapeId,
                currency = currency,
                terminal = terminal,
                transactionDate = transactionDate,
                actionCode = actionCode,
                traceNumber = traceNumber,
                cardType = cardType,
                eciDescription = eciDescription,
                eci = eci,
                signature = signature,
                card = card,
                merchant = merchant,
                brand = brand,
                status = status,
                actionDescription = actionDescription,
                adquirente = adquirente,
                uniqueId = uniqueId,
                amount = amount,
                processCode = processCode,
                transactionId = transactionId,
                purchaseNumber = purchaseNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: DataError?) {
        if (value_ == null) {
            // Only the DataError itself must be non-null; null fields inside it are handed to
            // stringAdapter and written normally.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // With the writer's default serializeNulls off, a null field's key is left out of the
        // output rather than written as null.
        writer.beginObject()
        writer.name("YAPE_ID")
        stringAdapter.toJson(writer, value_.yapeId)
        writer.name("CURRENCY")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("TERMINAL")
        stringAdapter.toJson(writer, value_.terminal)
        writer.name("TRANSACTION_DATE")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("ACTION_CODE")
        stringAdapter.toJson(writer, value_.actionCode)
        writer.name("TRACE_NUMBER")
        stringAdapter.toJson(writer, value_.traceNumber)
        writer.name("CARD_TYPE")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("ECI_DESCRIPTION")
        stringAdapter.toJson(writer, value_.eciDescription)
        writer.name("ECI")
        stringAdapter.toJson(writer, value_.eci)
        writer.name("SIGNATURE")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("CARD")
        stringAdapter.toJson(writer, value_.card)
        writer.name("MERCHANT")
        stringAdapter.toJson(writer, value_.merchant)
        writer.name("BRAND")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("STATUS")
        stringAdapter.toJson(writer, value_.status)
        writer.name("ACTION_DESCRIPTION")
        stringAdapter.toJson(writer, value_.actionDescription)
        writer.name("ADQUIRENTE")
        stringAdapter.toJson(writer, value_.adquirente)
        writer.name("ID_UNICO")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("AMOUNT")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("PROCESS_CODE")
        stringAdapter.toJson(writer, value_.processCode)
        writer.name("TRANSACTION_ID")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("PURCHASE_NUMBER")
        stringAdapter.toJson(writer, value_.purchaseNumber)
        writer.endObject()
    }
}
