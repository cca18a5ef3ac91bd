/*
 * Fetches the document types for the stored guid, keeps only those whose docTypeId appears in
 * DocumentTypeFilters.ids, and maps each to a DocumentReference. A failed call passes its
 * exception through unchanged.
 */
package app.registration.remote

import app.api.Result
import app.input.DocumentTypeFilters
import app.input.host
import app.payment.DocumentReference
import pe.gob.jalvavel.appandroid.core.dto.DocumentTypeDTO

suspend fun RegisterRepository.getDocumentTypes(): Result<List<DocumentReference>> {
    // A missing guid becomes an empty string, because the path parameter takes a non-null String.
    val guid: String = userPreferences.guid.orEmpty()
    return when (val result: Result<List<DocumentTypeDTO>> =
        service.getDocumentTypes(guid, host()))
    {
        is Result.Success -> Result.Success(
            result.data
                .filter { dto ->
                    DocumentTypeFilters.ids.any { it == dto.docTypeId }
                }
                .map { dto ->
                    DocumentReference(dto.docTypeId, dto.label, dto.description, dto.personId)
                }
        )

        is Result.Failure -> Result.Failure(result.exception)
    }
}
