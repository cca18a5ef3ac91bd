/*
 * Connects the profile screen to ProfileViewModel once its view exists, sending errors to a
 * ProfileUpdateHandler and observing the profile items, photo and loading state.
 */
package pe.gob.jalvavel.appandroid.ui.home.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.binding.ScrollFormBinding2
import app.camera2.ActionDispatcher
import app.camera2.CallbackDispatcher
import app.input.ViewUtils
import kotlinx.coroutines.launch
import app.ui.profile.ProfileUpdateHandler

class ProfileFragment :
    Hilt_ProfileFragment<ScrollFormBinding2>(ProfileInflater) {
    private val viewModel by viewModels<ProfileViewModel>()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        ViewUtils.observe(this, viewModel.errors, ProfileUpdateHandler(this))
        // Runs in the view model's scope, so the load is bound to the view model's lifetime, not
        // this view's.
        viewModel.viewModelScope.launch { loadProfile(viewModel) }
        viewModel.profileItems.observe(viewLifecycleOwner, ActionDispatcher(6, this))
        // Each bitmap posted replaces the displayed image.
        viewModel.photo.observe(viewLifecycleOwner) { binding.imageView.setImageBitmap(it) }
        viewModel.loading.observe(viewLifecycleOwner, CallbackDispatcher(10, this))
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
