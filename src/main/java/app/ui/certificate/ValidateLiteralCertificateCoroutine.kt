/*
 * Validates a literal-certificate request and publishes the returned certificates; loading is set
 * first and cleared on success, while a failure goes to postError.
 */
package app.ui.certificate

import app.api.Result
import app.certificate.remote.ValidateLiteralCertificateContinuation
import app.payment.LiteralCertificateRequest
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentViewModel

suspend fun CertificateLiteralDepartmentViewModel.validateLiteralCertificateCoroutine(
    literalCertificateRequest: LiteralCertificateRequest
) {
    loading.value = true

    // The continuation object is built with the repository and the request, then invoked directly
    // to get the Result.
    val result = ValidateLiteralCertificateContinuation(repository, literalCertificateRequest)()

    when (result) {
        is Result.Success -> {
            loading.value = false
            literalCertificates.value = result.data
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }
}
