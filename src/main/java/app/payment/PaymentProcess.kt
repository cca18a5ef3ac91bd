/*
 * Sends a payment request with the usual token, device id and app id, and maps the reply into a
 * PaymentProcess on the repository's dispatcher.
 */
package app.payment

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.certificate.request.PaymentProcessRequest

suspend fun CertificateRemoteRepository.paymentProcess(paymentProcess: PaymentProcessRequest): Result<PaymentProcess> =
    withContext(dispatcher) {
        when (val result = api.payProcess(
            body = paymentProcess,
            token = "Bearer ${tokenStore.token()}",
            chainId = ViewUtils.deviceId(),
            apiKey = "APP_ID_PLACEHOLDER"
        )) {
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> {
                // with(result.data) lets the fields below be read without a prefix. They are
                // passed by position, so their order must match the PaymentProcess constructor.
                with(result.data) {
                    // Each null field gets a default: 0 for solicitudId and pagoSolicitudId, false
                    // for bgr and an empty string for the rest. A reply with no solicitudId
                    // therefore yields 0 there rather than a failure.
                    Result.Success(
                        PaymentProcess(
                            solicitudId ?: 0,
                            descripcion ?: "",
                            tsCrea ?: "",
                            total ?: "",
                            email ?: "",
                            solicitante ?: "",
                            tpoPago ?: "",
                            pagoSolicitudId ?: 0,
                            numeroRecibo ?: "",
                            numeroPublicidad ?: "",
                            codVerificacion ?: "",
                            secReciDetaAtenNac ?: "",
                            codCertificado ?: "",
                            bgr ?: false,
                            codDescarga ?: "",
                            codLibroOpc ?: "",
                        )
                    )
                }
            }
        }
    }
