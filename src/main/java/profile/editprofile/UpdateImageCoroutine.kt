/*
 * Uploads the profile photo on the repository's IO dispatcher, then updates the view model's
 * state. On success it reloads the photo from preferences, decodes it to a Bitmap and clears
 * loading. A failure goes to showError.
 */
package profile.editprofile

import android.graphics.Bitmap
import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileViewModel
import app.data.remote.updateUserPhotoCoroutine
import app.input.ViewUtils

suspend fun EditProfileViewModel.updateImageCoroutine(imagePath: String?) {
    fun successBlock() {
        // The upload call has just written this preference, so the decoded photo is the one sent.
        // If the preference is missing, an empty string is decoded.
        val photo = ViewUtils.loadPreference(repository.cache.preferences, "photo")
        val bmPhoto : Bitmap? = ViewUtils.decodeBitmap(photo ?: "")
        this.photo.value = bmPhoto
        this.loading.value = false
    }

    fun failureBlock(exception: Exception) {
        this.showError(exception)
    }

    val result : Result<Boolean> = withContext( repository.ioDispatcher ) {
        // A null imagePath is uploaded as an empty string.
        repository.updateUserPhotoCoroutine( imagePath ?: "" )
    }

    when ( result ) {
        is Result.Success -> successBlock()
        is Result.Failure -> failureBlock( result.exception )
    }
}
