/*
 * Holds the profile screen's state as SingleLiveEvent values for items, the loading flag and the
 * photo, on top of ErrorViewModel's error reporting.
 */
package pe.gob.jalvavel.appandroid.ui.home.profile

import android.graphics.Bitmap
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import pe.gob.jalvavel.appandroid.ui.home.profile.model.ProfileItem
import app.data.remote.ProfileRepository

class ProfileViewModel(val repository: ProfileRepository) : ErrorViewModel() {
    val profileItems = SingleLiveEvent<ProfileItem>()
    val loading = SingleLiveEvent<Boolean>()
    val photo = SingleLiveEvent<Bitmap>()

    override fun postError(err: Exception) {
        // Clears loading first, so any failure also ends the loading state.
        loading.value = false
        super.postError(err)
    }
}
