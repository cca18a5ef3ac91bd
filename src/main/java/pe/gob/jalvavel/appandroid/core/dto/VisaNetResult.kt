/*
 * Holds a payment result read from JSON in header, order and dataMap parts, and maps it into two
 * flat records, NiubizInformation and NiubizRequest. Both mappings read the same fields from data
 * and order and turn each missing text into an empty string. Both reformat the transaction date
 * from the compact parse pattern into a day-first display pattern through transactionDateOrNull.
 * The two SimpleDateFormat fields are shared by every call on one instance.
 */
package pe.gob.jalvavel.appandroid.core.dto

import java.text.SimpleDateFormat
import java.util.Date

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pe.gob.jalvavel.appandroid.core.model.NiubizInformation
import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest

@JsonClass(generateAdapter = true)
class VisaNetResult(
    @Json(name = "header")
    val header: Header,
    @Json(name = "order")
    val order: Order,
    @Json(name = "dataMap")
    val data: Data
) {

    /**
     * These are declared in the body rather than the constructor, so the two formats take no part
     * in equals, hashCode, toString or the JSON adapter, which handles only the three constructor
     * properties.
     */
    val parseFormat = SimpleDateFormat("yyMMddHHmmss")
    val currentFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")

    override fun toString(): String {
        return "VisaNetResult(header=$header, order=$order, data=$data)"
    }

    /**
     * Equality and hashCode cover only header, order and data, and the hash combines them with the
     * multiplier 31.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisaNetResult) return false

        if (header != other.header) return false
        if (order != other.order) return false
        if (data != other.data) return false

        return true
    }

    override fun hashCode(): Int {
        var result = header.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }

    /** The transaction date read with parseFormat, or null when it is missing or unreadable. */
    fun transactionDateOrNull(): Date? = runCatching { parseFormat.parse(data.transactionDate ?: "") }.getOrNull()

    /**
     * A null, empty or unreadable transactionDate gives the current time. Every other missing
     * field becomes an empty string.
     */
    fun toNiubizInformation(
        url: String
    ): NiubizInformation {

        val newDate = transactionDateOrNull()
        val actionCode = data.actionCode ?: ""
        val authorizationCode = data.authorizationCode ?: ""
        val merchant = data.merchant ?: ""
        val actionDescription = data.actionDescription ?: ""
        val eciDescription = data.eciDescription ?: ""
        val eci = data.eci ?: ""
        val status = data.status ?: ""
        val brandOrderId = data.uniqueId ?: ""
        // A parsed date is printed as dd/MM/yyyy HH:mm:ss, so a 12-digit yyMMddHHmmss input
        // becomes 19 characters once the slashes, space, colons and four-digit year are added.
        val transactionDate = currentFormat.format(newDate ?: Date())
        // The amount is the plain string form of authorizedAmount, with no number formatting
        // applied.
        val amount = "${order.authorizedAmount}"
        val brand = data.brand ?: ""
        val orderId = order.purchaseNumber ?: ""
        val traceNumber = data.traceNumber ?: ""
        val cardType = data.cardType ?: ""
        val card = data.card ?: ""
        val cvv = data.cvv2 ?: ""
        val message = ""
        val item = ""
        val txId = data.transactionId ?: ""

        // Arguments are passed by position, so their order must follow NiubizInformation's
        // constructor. brandOrderId fills two of these positions, and the fourth and fifth
        // positions are fixed empty strings.
        return NiubizInformation(
            actionCode, authorizationCode, merchant, "", "",
            actionDescription, eciDescription, eci, status,
            brandOrderId, transactionDate, brandOrderId, url, amount, brand,
            orderId, traceNumber, cardType, card,
            cvv, message, item, txId
        )
    }

    /**
     * Builds the same values as toNiubizInformation, with the same current time for a missing or
     * malformed transactionDate. Keep the two in step when fields change.
     */
    fun toNiubizRequest(
        url: String
    ): NiubizRequest {

        val newDate = transactionDateOrNull()
        val actionCode = data.actionCode ?: ""
        val authorizationCode = data.authorizationCode ?: ""
        val merchant = data.merchant ?: ""
        val actionDescription = data.actionDescription ?: ""
        val eciDescription = data.eciDescription ?: ""
        val eci = data.eci ?: ""
        val status = data.status ?: ""
        val brandOrderId = data.uniqueId ?: ""
        val transactionDate = currentFormat.format(newDate ?: Date())
        val amount = "${order.authorizedAmount}"
        val brand = data.brand ?: ""
        val orderId = order.purchaseNumber ?: ""
        val traceNumber = data.traceNumber ?: ""
        val cardType = data.cardType ?: ""
        val card = data.card ?: ""
        val cvv = data.cvv2 ?: ""
        val message = ""
        val item = ""
        val txId = data.transactionId ?: ""

        // The positional order matches toNiubizInformation, so a change to either constructor's
        // parameter order has to be mirrored in both methods.
        return NiubizRequest(
            actionCode, authorizationCode, merchant, "", "",
            actionDescription, eciDescription, eci, status,
            brandOrderId, transactionDate, brandOrderId, url, amount, brand,
            orderId, traceNumber, cardType, card,
            cvv, message, item, txId
        )
    }

}
