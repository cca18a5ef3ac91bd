/*
 * Lists the registral books of one registration office. The office id is sent with the token,
 * device id and app id, and each returned book becomes a LibroRegistral.
 */
package app.payment

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral

/**
 * idRegistrationOffice is passed through unchecked, so an empty id is sent as it is.
 */
suspend fun CertificateRemoteRepository.getLibrosRegistrales(
    idRegistrationOffice: String
): Result<List<LibroRegistral>> =
    withContext(dispatcher) {
        // Here the device id goes in the chainId parameter. nomLibro becomes the name, areaRegId
        // the type and grupoLibroArea the description.
        when (val result = api.getRegistralBooks(
            token = "Bearer ${tokenStore.token()}",
            chainId = ViewUtils.deviceId(),
            officeId = idRegistrationOffice,
            apiKey = "APP_ID_PLACEHOLDER"
        )) {
            is Result.Failure -> Result.Failure(result.exception)
            is Result.Success -> {
                // Each codLibro becomes the book id. Fields are copied without null defaults, so any
                // nulls in the response reach LibroRegistral.
                Result.Success(result.data.map { registralBook ->
                    LibroRegistral(
                        id = registralBook.codLibro,
                        name = registralBook.nomLibro,
                        type = registralBook.areaRegId,
                        description = registralBook.grupoLibroArea,
                    )
                })
            }
        }
    }
