package app.ui.certificatefilter

import app.api.Result
import app.certificate.remote.getCertificateTypes
import kotlinx.coroutines.CoroutineScope
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterViewModel

/**
 * Loads the certificate types of the request type ("L" literal copy, "C" certified publicity) for
 * the legal record just picked.
 */
class LoadCertificateTypesSuspendLambda(
    private val viewModel: CertificateFilterViewModel,
    private val requestType: String,
    private val legalRecordId: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        when (val result = viewModel.repository.getCertificateTypes(requestType, legalRecordId)) {
            is Result.Success -> {
                viewModel.loading.value = false
                viewModel.certificateTypes.value = result.data
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
