package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Order data of a payment transaction.
 */
@JsonClass(generateAdapter = true)
data class Order(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "authorizationCode") val authorizationCode: String?,
    @Json(name = "authorizedAmount") val authorizedAmount: Double?,
    @Json(name = "currency") val currency: String?,
    @Json(name = "externalTransactionId") val externalTransactionId: String?,
    @Json(name = "installment") val installment: Int?,
    @Json(name = "purchaseNumber") val purchaseNumber: String?,
    @Json(name = "traceNumber") val traceNumber: String?,
    @Json(name = "transactionDate") val transactionDate: String?,
    @Json(name = "transactionId") val transactionId: String?,
)
