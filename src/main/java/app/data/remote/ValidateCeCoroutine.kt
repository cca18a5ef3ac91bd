/*
 * Checks a CE number against the API and copies the returned fields into a DocumentCE. Unlike the
 * other calls here, the host comes from ViewUtils.apiHost().
 */
package app.data.remote

import api.Result
import app.payment.DocumentCE
import pe.gob.jalvavel.appandroid.data.registration.register.CeRequest
import app.input.ViewUtils

suspend fun ProfileRemoteRepository.validateCeCoroutine(ceNumber: String) : Result<DocumentCE> =
     when ( val result = this.api.validateCe( CeRequest( ceNumber ), "Bearer " + this.cache.token(), ViewUtils.apiHost() ) ){
        is Result.Success -> {
            // No responseId is checked, so every transport Success is mapped straight into a
            // document.
            val data = DocumentCE(
                migratoryStatus = result.data.migratoryStatus,
                names = result.data.names,
                number = result.data.number,
                firstLastName = result.data.firstLastName,
                secondLastName = result.data.secondLastName
            )
            Result.Success( data )
        }
        is Result.Failure -> Result.Failure( result.exception )
    }
