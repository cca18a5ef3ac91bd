/*
 * Fetches the user's information on the repository's IO dispatcher, then fills the profile
 * screen's LiveData on the caller's context.
 */
package pe.gob.jalvavel.appandroid.ui.home.profile

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.home.profile.model.ProfileItem

/** Fetches the user's information and hands it to the profile screen, its photo apart. */
suspend fun loadProfile(viewModel: ProfileViewModel) {
    viewModel.loading.value = true
    val repository = viewModel.repository
    // On Failure the exception goes to postError, and nothing else in this function changes.
    when (val result = withContext(repository.ioDispatcher) { repository.fetchUserInformation() }) {
        is Result.Success -> {
            val user = result.data
            viewModel.loading.value = false
            // The birthday fills both the birthday and the date fields.
            viewModel.profileItems.value = ProfileItem(
                user.names, user.firstLastname, user.secondLastname, user.gender, user.birthday,
                user.docNumber, user.mobilePhone, user.email, user.birthday
            )
            // A photo that does not decode leaves photo unchanged.
            ViewUtils.decodeBitmap(user.photo)?.let { viewModel.photo.value = it }
        }
        is Result.Failure -> viewModel.postError(result.exception)
    }
}
