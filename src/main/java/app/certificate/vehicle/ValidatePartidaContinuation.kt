/*
 * Validates a partida or plate number with the remote service for the vehicle registration
 * certificate. It runs ValidatePartidaCgvContinuation on the repository's dispatcher and, on
 * success, publishes the resulting Partida to registration. Loading is set before the call and
 * cleared only on success; a failure goes to postError.
 */
package app.certificate.vehicle

import app.certificate.remote.ValidatePartidaCgvContinuation

import app.api.Result.Failure
import app.api.Result.Success
import app.payment.Partida
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationViewModel

suspend fun CertifiedVehicleRegistrationViewModel.validatePartidaCGV(
    number: String,
    tipoNumero: String,
    legalRecord: LegalRecord?,
    certificateType: CertificateType?,
    registrationOffice: RegistrationOffice?
) {
    loading.value = true

    when (
        val res =withContext(repository.dispatcher) {
            ValidatePartidaCgvContinuation(number, tipoNumero, certificateType, registrationOffice, repository)()
        }
    ) {
        is Success -> {
            val partida = res.data as Partida
            loading.value = false
            registration.value = partida
        }
        is Failure -> postError(res.exception)
    }
}
