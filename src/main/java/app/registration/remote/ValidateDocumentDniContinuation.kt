package app.registration.remote

import app.api.Result
import app.input.host
import app.payment.DocumentDNI
import pe.gob.jalvavel.appandroid.core.dto.DocumentDniDTO
import pe.gob.jalvavel.appandroid.data.registration.register.DniRequest

/**
 * Sends the stored guid, or null if none exists. The DNI is checked against its issue date; the
 * fields, dates included, are copied unchanged.
 */
suspend fun RegisterRepository.validateDocumentDni(identificationDocumentIssueDate: String, identificationDocumentNumber: String): Result<DocumentDNI> {
    val guid: String? = userPreferences.guid
    val request: DniRequest = DniRequest(issueDate = identificationDocumentIssueDate, documentNumber = identificationDocumentNumber, guid = guid)

    return when (val result = service.validateDni(request, host())) {
        is Result.Success -> {
            val dto: DocumentDniDTO = result.data

            Result.Success(
                DocumentDNI(dto.documentType, dto.dni, dto.paternal, dto.maternal, dto.names, dto.birthdayDate, dto.issueDate)
            )
        }
        is Result.Failure -> Result.Failure(result.exception)
    }
}
