/*
 * Asks the api for the books of one office, sending a bearer header from tokenStore, the device id
 * and a fixed app id, and maps each item to BooksByOffice; a failure keeps its exception.
 */
package app.certificate.remote

import app.payment.CertificateRemoteRepository
import app.api.Result
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.BooksByOffice

suspend fun CertificateRemoteRepository.getBooks(officeCode: String): Result<List<BooksByOffice>> =
    when (
        val result = api.getBooksByOffice(
            officeCode,
            "Bearer ${tokenStore.getToken()}",
            ViewUtils.deviceId(),
            "APPSNRPANDRO",
        )
    ) {
        is Result.Success -> Result.Success(
            result.data.map {
                // orEmpty turns any null field into an empty string.
                BooksByOffice(
                    codLibro = it.codLibro.orEmpty(),
                    nomLibro = it.nomLibro.orEmpty(),
                    areaRegId = it.areaRegId.orEmpty(),
                    grupoLibroArea = it.grupoLibroArea.orEmpty(),
                )
            },
        )

        is Result.Failure -> Result.Failure(result.exception)
    }
