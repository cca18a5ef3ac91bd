/*
 * Sends a DNI number with its check code to the API and maps a successful reply field by field
 * into a DocumentDNI. Failures pass through unchanged.
 */
package app.data.remote

import api.Result
import app.payment.DocumentDNI
import pe.gob.jalvavel.appandroid.data.registration.register.DniRequest

/**
 * Both dniNumber and dniCheckCode go into a single DniRequest, in that order.
 */
suspend fun ProfileRemoteRepository.validateDniCoroutine(dniNumber: String, dniCheckCode: String): Result<DocumentDNI> =
    when ( val result = this.api.validateDni( DniRequest( dniNumber, dniCheckCode ), "Bearer " + this.cache.token(), "api-gateway.example" ) ) {
        is Result.Success -> {
            // This branch checks no responseId, so any transport Success yields a document.
            val data: DocumentDNI = DocumentDNI(
                documentType = result.data.documentType,
                dni = result.data.dni,
                paternal = result.data.paternal,
                maternal = result.data.maternal,
                names = result.data.names,
                birthdayDate = result.data.birthdayDate,
                issueDate = result.data.issueDate
            )
            Result.Success( data )
        }
        is Result.Failure -> Result.Failure( result.exception )
    }
