/*
 * Wraps the payment service for PersonFactory. getPaymentKeys fetches a request's merchant keys
 * and turns them, with the payer, into the parameter map that VisaNet authorization takes.
 * savePayment posts an approved transaction and builds the rows of the paid-result screen. Both
 * calls send the same bearer token, device id and APP_ID headers, and a result that is not Success
 * is cast and returned unchanged.
 */
package app.person

import android.content.Context
import app.api.Result
import app.input.ViewUtils
import app.payment.PaymentKeys
import app.payment.model.BasicPaymentData
import app.payment.model.PaymentSource
import app.payment.model.VisaNetItem
import lib.visanet.com.pe.visanetlib.VisaNet
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.payment.PaymentRequest
import pe.gob.jalvavel.appandroid.data.payment.SavePaymentRequest
import pe.gob.jalvavel.appandroid.data.payment.dto.PaymentDataDTO
import pe.gob.jalvavel.appandroid.data.payment.dto.PaymentResultDTO
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.Pair2
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResultItem

/**
 * Sent as the appId header on both payment calls.
 */
private const val APP_ID = "APP_ID_PLACEHOLDER"

/**
 * Reads the token anew on each call, so the next request uses whatever token preferences hold at
 * that moment.
 */
private fun PersonFactory.bearer() = "Bearer ${preferences.token()}"

/**
 * The VisaNet keys of the payment of request requestCode (its instance at the server), turned into
 * what VisaNet.authorization takes: the merchant's keys, the amount, the request as purchase
 * number and the payer.
 */
suspend fun PersonFactory.getPaymentKeys(total: String, requestCode: Int, userInfo: BasicPaymentData): Result<VisaNetItem> =
    when (val result = dataSource.getPaymentKeys(bearer(), ViewUtils.deviceId(), APP_ID, PaymentRequest(requestCode.toString(), ViewUtils.deviceId()))) {
        is Result.Success -> Result.Success(result.data.toPaymentKeys(userInfo).toVisaNetItem(total, requestCode))
        // A failure passes on as it is: it carries only the exception.
        else -> @Suppress("UNCHECKED_CAST") (result as Result<VisaNetItem>)
    }

/**
 * Maps the DTO's fields positionally into PaymentKeys; the last names are joined with a space and
 * trimmed, so "Rojas" and an empty second last name give "Rojas" with no trailing space.
 */
private fun PaymentDataDTO.toPaymentKeys(payer: BasicPaymentData) = PaymentKeys(
    instance, merchantId, accesskeyId, secretAccessKey, pinHash, pinHashExpired, urlVisanetToken, urlVisanet,
    mdd4, mdd21, mdd32, mdd75, mdd77, payer.email, payer.name, "${payer.firstLastname} ${payer.secondLastname}".trim()
)

private fun PaymentKeys.toVisaNetItem(total: String, requestCode: Int): VisaNetItem {
    // The map's values are typed Any, which is non-null, so each text entry below is passed
    // through orEmpty.
    val data = HashMap<String, Any>()
    data[VisaNet.VISANET_MERCHANT] = merchantId.orEmpty()
    data[VisaNet.VISANET_USERNAME] = accessKeyId.orEmpty()
    data[VisaNet.VISANET_PASSWORD] = secretAccessKey.orEmpty()
    data[VisaNet.VISANET_ENDPOINT_URL] = urlVisanet.orEmpty()
    data[VisaNet.VISANET_TOKEN_URL] = urlVisanetToken.orEmpty()
    data[VisaNet.VISANET_CERTIFICATE_PIN] = pinHash.orEmpty()
    // The request code becomes the purchase number as a decimal string, for example 1234 gives
    // "1234".
    data[VisaNet.VISANET_PURCHASE_NUMBER] = requestCode.toString()
    // The amount is the only numeric entry, so total must parse as a Double. For example "25.00"
    // gives 25.0, while text such as "S/ 25" throws NumberFormatException before VisaNet is
    // reached.
    data[VisaNet.VISANET_AMOUNT] = total.toDouble()
    data[VisaNet.VISANET_NAME] = name.orEmpty()
    data[VisaNet.VISANET_LASTNAME] = lastnames.orEmpty()
    data[VisaNet.VISANET_EMAIL] = email.orEmpty()
    // Merchant-defined data is a nested map keyed by field number as text ("4", "21", "32", "75",
    // "77"), and each value is empty when the server omitted it.
    data[VisaNet.VISANET_MERCHANT_DEFINED_DATA] = hashMapOf(
        "4" to mdd4.orEmpty(), "21" to mdd21.orEmpty(), "32" to mdd32.orEmpty(), "75" to mdd75.orEmpty(), "77" to mdd77.orEmpty()
    )
    // Each item gets its own new authorization view.
    return VisaNetItem(data, VisaNetViewAuthorizationCustom())
}

/**
 * Pays a pending transaction at the server with the approved VisaNet transaction in data; the
 * answer becomes the paid result (source paymentSource): the service (description), the card's
 * result (resultMessage), the request's receipt and the card data.
 */
suspend fun PersonFactory.savePayment(
    data: SavePaymentRequest,
    context: Context,
    resultMessage: String,
    error: String,
    token: String,
    paymentSource: PaymentSource,
): Result<PaymentResult> =
    when (val result = dataSource.savePayment(bearer(), ViewUtils.deviceId(), APP_ID, data)) {
        is Result.Success -> Result.Success(result.data.toPaymentResult(context, data, resultMessage, error, token, paymentSource))
        else -> @Suppress("UNCHECKED_CAST") (result as Result<PaymentResult>)
    }

/**
 * Builds a result row of one or two cells. When label2 is null the second cell is null, and any
 * null value shows as empty text.
 */
private fun row(label: String, value: String?, label2: String? = null, value2: String? = null) =
    Pair2(PaymentResultItem(label, value.orEmpty()), label2?.let { PaymentResultItem(it, value2.orEmpty()) })

private fun PaymentResultDTO.toPaymentResult(
    context: Context,
    data: SavePaymentRequest,
    resultMessage: String,
    type: String,
    description: String,
    source: PaymentSource,
): PaymentResult {
    // The card number, order number and transaction time come from the VisaNet data that was sent,
    // not from the server's answer.
    val card = data.niubizData
    // The subtitle is empty. The service row shows description, or type when description is empty.
    // The request number uses the server's requestId and falls back to the one sent.
    return PaymentResult(
        context.getString(R.string.payment_success_title),
        "",
        source,
        listOf(
            row("Servicio:", description.ifEmpty { type }),
            row("Resultado de la operación:", resultMessage),
            row("Número de la tarjeta:", card.pan),
            row("Nombre / Razón social:", requester),
            row("Número Recibo:", billNumber, "Solicitud N°:", (requestId ?: data.requestId).toString()),
            row("Medio de Pago:", "App Registros", "Pedido N°", card.numOrden),
            row("Fecha / Hora:", card.fechaYhoraTx, "Monto pagado:", "S/ ${data.amount}"),
            row("Cod. Verificación:", verificationCode),
        )
    )
}
