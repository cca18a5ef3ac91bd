package app.registration.remote

import app.api.Result
import app.input.host
import app.payment.DocumentCE
import pe.gob.jalvavel.appandroid.core.dto.DocumentCeDTO
import pe.gob.jalvavel.appandroid.data.registration.register.CeRequest

/**
 * Sends the stored guid, or null if none exists. dto.number is mapped to ce, and the other fields
 * are copied by name.
 */
suspend fun UserRegistrationRemoteRepository.validateDocumentCE(ce: String): Result<DocumentCE> {
    val guid: String? = userPreferences.guid
    val request: CeRequest = CeRequest(ce = ce, guid = guid)

    return when (val result = service.validateCe(request, host())) {
        is Result.Success -> {
            val dto: DocumentCeDTO = result.data

            Result.Success(
                data = DocumentCE(
                    migratoryStatus = dto.migratoryStatus,
                    names = dto.names,
                    ce = dto.number,
                    firstLastname = dto.firstLastName,
                    secondLastname = dto.secondLastName
                )
            )
        }
        is Result.Failure -> Result.Failure(result.exception)
    }
}
