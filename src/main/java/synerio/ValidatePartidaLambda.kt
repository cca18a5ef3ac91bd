/*
 * Validates a partida for a certificate request: a ValidatePartidaCgvContinuation built from the
 * inputs and the repository is invoked once, and its result either clears loading and posts the
 * Partida to state or goes to postError.
 */
package synerio

import app.certificate.remote.ValidatePartidaCgvContinuation

import app.api.Result
import app.payment.Partida
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioViewModel

suspend fun validatePartidaLambda(
    viewModel: SyneRioViewModel,
    pkey: String,
    code: String,
    legalRecord: LegalRecord,
    type: CertificateType,
    office: RegistrationOffice
) {
    viewModel.loading.postValue(true)
    // The repository runs the validation on its own dispatcher
    when (val result = ValidatePartidaCgvContinuation(
            code,
            pkey,
            type,
            office,
            viewModel.repository
        )()) {
        is Result.Success -> {
            viewModel.loading.postValue(false)
            // The cast throws if the success payload is not a Partida.
            val data = result.data as Partida
            viewModel.state.postValue(data)
        }
        is Result.Failure -> {
            val result = result.exception
            viewModel.postError(result)
        }
    }
}
