package app.transaction

import com.squareup.moshi.Json

/** A request's document or a transaction's receipt as the service answers it: the PDF in Base64. */
data class TransactionDocumentDTO(
    @Json(name = "documento") val document: String?,
)
