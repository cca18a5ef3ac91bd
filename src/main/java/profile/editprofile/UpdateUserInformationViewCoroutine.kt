package profile.editprofile

import app.api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.ProfileInformation
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileViewModel
import pe.gob.jalvavel.appandroid.ui.editprofile.SaveProfileRes
import app.data.remote.updateUserInformationCoroutine

suspend fun EditProfileViewModel.updateUserInformationViewCoroutine(information: ProfileInformation) {
    fun successBlock( success: Boolean) {
        this.saveProfileRes.value = SaveProfileRes( success, "" )
        this.loading.value = false
    }

    fun failureBlock( exception: Exception ) {
        this.showError( exception )
    }

    // The network call runs on the repository dispatcher; saveProfileRes and loading are set only
    // after it returns.
    val result : Result<Boolean> = withContext( repository.ioDispatcher ) {
        repository.updateUserInformationCoroutine( information )
    }

    // A failure goes to showError and leaves saveProfileRes unchanged.
    when ( result ) {
        is Result.Success -> successBlock( result.data )
        is Result.Failure -> failureBlock( result.exception )
    }
}
