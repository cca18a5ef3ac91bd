/*
 * Uploads a photo string and, only once the server accepts it, stores that same string under the
 * "photo" preference so the cached copy matches the server.
 */
package app.data.remote

import app.api.Result
import pe.gob.jalvavel.appandroid.data.profile.information.request.UploadPhotoRequest
import app.input.ViewUtils

suspend fun ProfileRepository.updateUserPhotoCoroutine(photo: String): Result<Boolean> =
    when ( val result = this.api.uploadPhoto( UploadPhotoRequest( photo ), "Bearer " + this.cache.token(), "api-gateway.example" ) ) {
        is Result.Success -> {
            // Any other responseId, even inside a transport Success, leaves the saved preference
            // untouched.
            if ( result.data.responseId == "1" ) {
                // Keep the uploaded photo cached locally
                ViewUtils.savePreference( this.cache.preferences, "photo", photo )
                Result.Success( true )
            } else {
                // A missing description yields an exception with an empty message.
                Result.Failure( Exception( result.data.description ?: "" ) )
            }
        }
        is Result.Failure -> Result.Failure( result.exception )
    }
