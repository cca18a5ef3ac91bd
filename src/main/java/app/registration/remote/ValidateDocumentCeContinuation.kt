package app.registration.remote

import app.api.Result
import app.input.host
import app.payment.DocumentCE
import pe.gob.jalvavel.appandroid.core.dto.DocumentCeDTO
import pe.gob.jalvavel.appandroid.data.registration.register.CeRequest

/**
 * Sends the stored guid, or null if none exists. The fields are copied in the DTO's order.
 */
suspend fun RegisterRepository.validateDocumentCe(ceDocument: String): Result<DocumentCE> {
    val guid: String? = userPreferences.guid
    val request: CeRequest = CeRequest(documentNumber = ceDocument, guid = guid)

    return when (val result = service.validateCe(request, host())) {
        is Result.Success -> {
            val dto: DocumentCeDTO = result.data

            Result.Success(
                DocumentCE(dto.migratoryStatus, dto.names, dto.number, dto.firstLastName, dto.secondLastName)
            )
        }
        is Result.Failure -> Result.Failure(result.exception)
    }
}
