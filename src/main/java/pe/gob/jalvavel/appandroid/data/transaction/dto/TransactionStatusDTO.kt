/*
 * Turns a transaction-status payload, read from JSON through its Moshi adapter, into a screen
 * model. buildDisplay reads every label from the given Context's string resources and packs the
 * request, applicant, destination and payment fields into four labelled groups. It then wraps
 * those groups, together with the raw status, flags, identifiers and amount, in a
 * TransactionStatus. Nothing is cached, so each call rebuilds the whole model from the DTO's
 * current values.
 */
package pe.gob.jalvavel.appandroid.data.transaction.dto

import android.content.Context
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.DocumentBase
import pe.gob.jalvavel.appandroid.R
import app.transaction.status.StatusInfoContent
import app.transaction.status.StatusInfoGroup
import app.transaction.status.StatusInfoItem
import transaction.TransactionStatus

@JsonClass(generateAdapter = true)
data class TransactionStatusDTO(
    @Json(name = "solicitudId") val requestId: String?,
    @Json(name = "userKeyId") val userKeyId: String?,
    @Json(name = "nsolMonLiq") val ammountToTransfer: String?,
    @Json(name = "flags") val flags: Flags?,
    @Json(name = "estado") val status: Status?,
    @Json(name = "certificado") val certificate: CertificateDTO?,
    @Json(name = "solicitante") val applicant: ApplicantDTO?,
    @Json(name = "destinatario") val destination: DestinationDTO?,
    @Json(name = "pago") val payment: PaymentDTO?
) : DocumentBase() {
    /**
     * Builds the grouped request, applicant, destination and payment details shown for this transaction.
     */
    fun buildDisplay(context: Context): TransactionStatus {
        // Request group. The publication number joins year and number with a hyphen, and a null
        // part becomes empty. Year Y with no number gives "Y-", and both missing gives "-". The
        // request date is taken from payment.date, the same value shown again in the payment
        // group.
        val requestData = StatusInfoContent(
            context.getString(R.string.request_label),
            arrayListOf(
                StatusInfoItem(
                    context.getString(R.string.request_number),
                    this.requestId
                ),
                StatusInfoItem(
                    context.getString(R.string.pub_number),
                    "${this.certificate?.pubYear ?: ""}-${this.certificate?.pubNumber ?: ""}"
                ),
                StatusInfoItem(
                    context.getString(R.string.request_date),
                    this.payment?.date ?: ""
                ),
                StatusInfoItem(
                    context.getString(R.string.certificate_type),
                    this.certificate?.type
                ),
                StatusInfoItem(
                    context.getString(R.string.register_type),
                    this.certificate?.regisArea
                ),
                StatusInfoItem(
                    context.getString(R.string.office_label),
                    this.certificate?.office
                ),
                StatusInfoItem(
                    context.getString(R.string.seat_number),
                    this.certificate?.seat
                ),
                StatusInfoItem(
                    context.getString(R.string.page_number),
                    this.certificate?.numPages
                )
            )
        )

        // Applicant group. These values pass through unchanged, so a missing applicant leaves null
        // values in all three items.
        val applicantData = StatusInfoContent(
            context.getString(R.string.applicant_number),
            arrayListOf(
                StatusInfoItem(
                    context.getString(R.string.user_name_label),
                    this.applicant?.name
                ),
                StatusInfoItem(
                    context.getString(R.string.document_type),
                    this.applicant?.docType
                ),
                StatusInfoItem(
                    context.getString(R.string.document_number),
                    this.applicant?.docNumber
                )
            )
        )

        // Destination group, built like the applicant group, with null passed through for any
        // missing part.
        val destinationData = StatusInfoContent(
            context.getString(R.string.destination_data),
            arrayListOf(
                StatusInfoItem(
                    context.getString(R.string.user_name_label),
                    this.destination?.name
                ),
                StatusInfoItem(
                    context.getString(R.string.address_label),
                    this.destination?.address
                ),
                StatusInfoItem(
                    context.getString(R.string.description_label),
                    this.destination?.type
                )
            )
        )

        // Payment group. Both money entries always carry the "S/ " prefix, so a missing amount
        // shows as "S/ " with nothing after it. Date and type fall back to an empty string rather
        // than null.
        val paymentData = StatusInfoContent(
            context.getString(R.string.payment_data),
            arrayListOf(
                StatusInfoItem(
                    context.getString(R.string.ammount_label),
                    "S/ ${this.payment?.ammountQuantity ?: ""}"
                ),
                StatusInfoItem(
                    context.getString(R.string.date_label),
                    this.payment?.date ?: ""
                ),
                StatusInfoItem(
                    context.getString(R.string.payment_label),
                    "S/ ${this.payment?.payment ?: ""}"
                ),
                StatusInfoItem(
                    context.getString(R.string.payment_type_label),
                    this.payment?.type ?: ""
                )
            )
        )

        // The groups are passed in the order request, applicant, destination, payment.
        val groupData =
            StatusInfoGroup(requestData, applicantData, destinationData, paymentData)

        // The status text is inserted as a format argument into the status_label string.
        // ammountToTransfer falls back to "0" when the payload had no nsolMonLiq value. serviceId,
        // pubNumber, certificateType and requestId stay null when their sources are missing.
        // pubNumber here is certificate.id, not the year-number text built for the request group.
        val transaction = TransactionStatus(
            title = context.getString(R.string.status_label, this.status?.status),
            menuData = groupData,
            serviceId = this.userKeyId,
            pubNumber = this.certificate?.id,
            ammountToTransfer = this.ammountToTransfer ?: "0",
            flags = this.flags,
            status = this.status,
            certificateType = this.certificate?.type,
            requestId = this.requestId
        )

        return transaction
    }
}
