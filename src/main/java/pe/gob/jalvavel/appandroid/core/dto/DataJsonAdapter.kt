/*
 * Converts Data to and from JSON in the same way: a 28-name options table and one shared String
 * adapter are built per instance, fromJson reads the object in one pass into locals and constructs
 * Data after the closing brace, and toJson writes all 28 keys back in options order. Two keys map
 * to differently named parameters, ID_RESOLUTOR to resolutorId and CVV2_VALIDATION_RESULT to cvv2,
 * so those renames must be kept in step in both directions. Unlisted keys are discarded on read.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Moshi is used only to obtain the String adapter; fromJson and toJson keep all per-call values in
 * locals, so the instance carries no state from one call to the next.
 */
class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * Indexes run from 0 for TERMINAL to 27 for PURCHASE_NUMBER and must match the when branches
     * one for one; for example ID_RESOLUTOR is 20 and CVV2_VALIDATION_RESULT is 26.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("TERMINAL",
            "BRAND_ACTION_CODE",
            "BRAND_HOST_DATE_TIME",
            "TRACE_NUMBER",
            "CARD_TYPE",
            "ECI_DESCRIPTION",
            "SIGNATURE",
            "CARD",
            "MERCHANT",
            "STATUS",
            "ACTION_DESCRIPTION",
            "ID_UNICO",
            "AMOUNT",
            "BRAND_HOST_ID",
            "AUTHORIZATION_CODE",
            "YAPE_ID",
            "CURRENCY",
            "TRANSACTION_DATE",
            "ACTION_CODE",
            "ECI",
            "ID_RESOLUTOR",
            "BRAND",
            "ADQUIRENTE",
            "BRAND_NAME",
            "PROCESS_CODE",
            "TRANSACTION_ID",
            "CVV2_VALIDATION_RESULT",
            "PURCHASE_NUMBER")

    /**
     * Shared by all 28 fields although requested under the name terminal; a JSON null reads as
     * null and a numeric AMOUNT such as 10 comes back as the string "10", while a boolean or
     * nested object throws JsonDataException.
     */
    private val stringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "terminal")

    /**
     * 26 is the exact length: 21 characters of the prefix, 4 for Data and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(26) {
            append("GeneratedJsonAdapter(").append("Data").append(')') }

    override fun fromJson(reader: JsonReader): Data {
        // All locals start null and none is checked afterward, so any key missing from the input
        // becomes a null property of Data.
        var terminal: String? = null
        var brandActionCode: String? = null
        var brandHostDateTime: String? = null
        var traceNumber: String? = null
        var cardType: String? = null
        var eciDescription: String? = null
        var signature: String? = null
        var card: String? = null
        var merchant: String? = null
        var status: String? = null
        var actionDescription: String? = null
        var uniqueId: String? = null
        var amount: String? = null
        var brandHostId: String? = null
        var authorizationCode: String? = null
        var yapeId: String? = null
        var currency: String? = null
        var transactionDate: String? = null
        var actionCode: String? = null
        var eci: String? = null
        var idResolutor: String? = null
        var brand: String? = null
        var adquirente: String? = null
        var brandName: String? = null
        var processCode: String? = null
        var transactionId: String? = null
        var cvv2ValidationResult: String? = null
        var purchaseNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A name that selectName can't match returns -1; a repeated known key overwrites its
            // local, so the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> terminal = stringAdapter.fromJson(reader)
                1 -> brandActionCode = stringAdapter.fromJson(reader)
                2 -> brandHostDateTime = stringAdapter.fromJson(reader)
                3 -> traceNumber = stringAdapter.fromJson(reader)
                4 -> cardType = stringAdapter.fromJson(reader)
                5 -> eciDescription = stringAdapter.fromJson(reader)
                6 -> signature = stringAdapter.fromJson(reader)
                7 -> card = stringAdapter.fromJson(reader)
                8 -> merchant = stringAdapter.fromJson(reader)
                9 -> status = stringAdapter.fromJson(reader)
                10 -> actionDescription = stringAdapter.fromJson(reader)
                11 -> uniqueId = stringAdapter.fromJson(reader)
                12 -> amount = stringAdapter.fromJson(reader)
                13 -> brandHostId = stringAdapter.fromJson(reader)
                14 -> authorizationCode = stringAdapter.fromJson(reader)
                15 -> yapeId = stringAdapter.fromJson(reader)
                16 -> currency = stringAdapter.fromJson(reader)
                17 -> transactionDate = stringAdapter.fromJson(reader)
                18 -> actionCode = stringAdapter.fromJson(reader)
                19 -> eci = stringAdapter.fromJson(reader)
                // The JSON key ID_RESOLUTOR lands in idResolutor here and is passed to Data as
                // resolutorId below.
                20 -> idResolutor = stringAdapter.fromJson(reader)
                21 -> brand = stringAdapter.fromJson(reader)
                22 -> adquirente = stringAdapter.fromJson(reader)
                23 -> brandName = stringAdapter.fromJson(reader)
                24 -> processCode = stringAdapter.fromJson(reader)
                25 -> transactionId = stringAdapter.fromJson(reader)
                // The value of CVV2_VALIDATION_RESULT is kept here and handed to Data's cvv2
                // parameter.
                26 -> cvv2ValidationResult = stringAdapter.fromJson(reader)
                27 -> purchaseNumber = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName and skipValue together consume the unknown key and its entire
                    // value, nested structures included, so the next hasNext check starts at the
                    // following key.
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace leaves an enclosing reader ready for its next element.
        reader.endObject()
        // Data is constructed once, after the whole object has been read, so a read that throws
        // midway returns nothing partial.
        return Data(
                terminal = terminal,
                brandActionCode = brandActionCode,
                brandHostDateTime = brandHostDateTime,
                traceNumber = traceNumber,
                cardType = cardType,
                eciDescription = eciDescription,
                signature = signature,
                card = card,
                merchant = merchant,
                status = status,
                actionDescription = actionDescription,
                uniqueId = uniqueId,
                amount = amount,
                brandHostId = brandHostId,
                authorizationCode = authorizationCode,
                yapeId = yapeId,
                currency = currency,
                transactionDate = transactionDate,
                actionCode = actionCode,
                eci = eci,
                resolutorId = idResolutor,
                brand = brand,
                adquirente = adquirente,
                brandName = brandName,
                processCode = processCode,
                transactionId = transactionId,
                cvv2 = cvv2ValidationResult,
                purchaseNumber = purchaseNumber
        )
    }

    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            // The Data object itself is required; its null fields go through stringAdapter, and
            // with the writer's default serializeNulls off their keys are omitted from the output.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in options order, so the output order is fixed whatever the input order
        // was, and unknown input keys are absent.
        writer.beginObject()
        writer.name("TERMINAL")
        stringAdapter.toJson(writer, value_.terminal)
        writer.name("BRAND_ACTION_CODE")
        stringAdapter.toJson(writer, value_.brandActionCode)
        writer.name("BRAND_HOST_DATE_TIME")
        stringAdapter.toJson(writer, value_.brandHostDateTime)
        writer.name("TRACE_NUMBER")
        stringAdapter.toJson(writer, value_.traceNumber)
        writer.name("CARD_TYPE")
        stringAdapter.toJson(writer, value_.cardType)
        writer.name("ECI_DESCRIPTION")
        stringAdapter.toJson(writer, value_.eciDescription)
        writer.name("SIGNATURE")
        stringAdapter.toJson(writer, value_.signature)
        writer.name("CARD")
        stringAdapter.toJson(writer, value_.card)
        writer.name("MERCHANT")
        stringAdapter.toJson(writer, value_.merchant)
        writer.name("STATUS")
        stringAdapter.toJson(writer, value_.status)
        writer.name("ACTION_DESCRIPTION")
        stringAdapter.toJson(writer, value_.actionDescription)
        writer.name("ID_UNICO")
        stringAdapter.toJson(writer, value_.uniqueId)
        writer.name("AMOUNT")
        stringAdapter.toJson(writer, value_.amount)
        writer.name("BRAND_HOST_ID")
        stringAdapter.toJson(writer, value_.brandHostId)
        writer.name("AUTHORIZATION_CODE")
        stringAdapter.toJson(writer, value_.authorizationCode)
        writer.name("YAPE_ID")
        stringAdapter.toJson(writer, value_.yapeId)
        writer.name("CURRENCY")
        stringAdapter.toJson(writer, value_.currency)
        writer.name("TRANSACTION_DATE")
        stringAdapter.toJson(writer, value_.transactionDate)
        writer.name("ACTION_CODE")
        stringAdapter.toJson(writer, value_.actionCode)
        writer.name("ECI")
        stringAdapter.toJson(writer, value_.eci)
        // resolutorId is written back under ID_RESOLUTOR, mirroring the rename in fromJson.
        writer.name("ID_RESOLUTOR")
        stringAdapter.toJson(writer, value_.resolutorId)
        writer.name("BRAND")
        stringAdapter.toJson(writer, value_.brand)
        writer.name("ADQUIRENTE")
        stringAdapter.toJson(writer, value_.adquirente)
        writer.name("BRAND_NAME")
        stringAdapter.toJson(writer, value_.brandName)
        writer.name("PROCESS_CODE")
        stringAdapter.toJson(writer, value_.processCode)
        writer.name("TRANSACTION_ID")
        stringAdapter.toJson(writer, value_.transactionId)
        // cvv2 is written under CVV2_VALIDATION_RESULT, so a round trip through fromJson and
        // toJson keeps this value under its original key.
        writer.name("CVV2_VALIDATION_RESULT")
        stringAdapter.toJson(writer, value_.cvv2)
        writer.name("PURCHASE_NUMBER")
        stringAdapter.toJson(writer, value_.purchaseNumber)
        writer.endObject()
    }
}
