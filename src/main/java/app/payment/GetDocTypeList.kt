package app.payment

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext

suspend fun CertificateRemoteRepository.getDocTypeList(docType: String): Result<List<DocumentReference>> =
    withContext(dispatcher) {
        // The token is read on every call and sent with the "Bearer " prefix, together with the
        // device id and a fixed app id.
        when (val result = api.getDocumentTypes("Bearer ${tokenStore.token()}", ViewUtils.deviceId(), docType, "APP_ID_PLACEHOLDER")) {
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> {
                // Fields are copied unchanged, without the empty-string defaults the other mappers
                // apply.
                Result.Success(result.data.map { item ->
                    DocumentReference(
                        item.docTypeId,
                        item.label,
                        item.description,
                        item.personId,
                    )
                })
            }
        }

    }
