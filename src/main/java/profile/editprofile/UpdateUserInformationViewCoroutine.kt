package profile.editprofile

import api.Result
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.model.ProfileInformation
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileViewModel
import app.data.remote.updateUserInformationCoroutine

suspend fun EditProfileViewModel.updateUserInformationViewCoroutine(information: ProfileInformation) {
    fun successBlock( success: Boolean) {
        this.updateSuccess.value = success
        this.loading.value = false
    }

    fun failureBlock( exception: Exception ) {
        this.showError( exception )
    }

    // The network call runs on the repository dispatcher; updateSuccess and loading are set only
    // after it returns.
    val result : Result<Boolean> = withContext( repository.dispatcher ) {
        repository.updateUserInformationCoroutine( information )
    }

    // A failure goes to showError and leaves updateSuccess unchanged.
    when ( result ) {
        is Result.Success -> successBlock( result.data )
        is Result.Failure -> failureBlock( result.exception )
    }
}
