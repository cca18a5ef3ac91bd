package app.registration.remote

import app.api.Result
import app.input.host
import app.payment.DocumentDNI
import pe.gob.jalvavel.appandroid.core.dto.DocumentDniDTO
import pe.gob.jalvavel.appandroid.data.registration.register.DniRequest

/**
 * Sends the stored guid, or null if none exists. The DTO's snake_case dni_verifier maps to
 * dniVerifier, and the dates are copied unchanged.
 */
suspend fun UserRegistrationRemoteRepository.validateDocumentDNI(dni: String, dniVerifier: String): Result<DocumentDNI> {
    val guid: String? = userPreferences.guid
    val request: DniRequest = DniRequest(dni = dni, dniVerifier = dniVerifier, guid = guid)

    return when (val result = service.validateDni(request, host())) {
        is Result.Success -> {
            val dto: DocumentDniDTO = result.data

            Result.Success(
                data = DocumentDNI(
                    dni = dto.dni,
                    dniVerifier = dto.dni_verifier,
                    paternal = dto.paternal,
                    maternal = dto.maternal,
                    names = dto.names,
                    birthdayDate = dto.birthdayDate,
                    issueDate = dto.issueDate
                )
            )
        }
        is Result.Failure -> Result.Failure(result.exception)
    }
}
