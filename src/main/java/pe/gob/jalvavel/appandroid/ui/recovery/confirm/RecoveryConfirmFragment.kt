/*
 * Screen where the user enters and confirms a new password for account recovery. Tapping the
 * confirm button reads both fields and runs confirmCoroutine on the view model. The view model's
 * errors, success event and loading flag are then passed to RecoveryConfirmResultHandler,
 * ActionDispatcher and the loading overlay. Back presses go to RecoveryConfirmBackCallback.
 */
package pe.gob.jalvavel.appandroid.ui.recovery.confirm

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.AndroidEntryPoint
import alerta.login.NavClickListener
import app.camera2.ActionDispatcher
import app.input.observe
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoveryConfirmBinding
import recovery.confirm.RecoveryConfirmBackCallback
import recovery.confirm.RecoveryConfirmResultHandler
import recovery.confirm.confirmCoroutine

@AndroidEntryPoint
class RecoveryConfirmFragment : Hilt_RecoveryConfirmFragment<FragmentRecoveryConfirmBinding>(FragmentRecoveryConfirmBinding::inflate) {

	companion object {
		const val DEFAULT_INDEX = 0
	}

	private val viewModel: RecoveryConfirmViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.btnBack.setOnClickListener(NavClickListener(this, 3))
		// The new password, twice, goes to the registry.
		binding.actionRecoveryConfirm.setOnClickListener {
			val password = binding.textInputPassword.editText?.text.toString()
			val confirmPassword = binding.textInputPasswordConfirm.editText?.text.toString()
			// Launched in viewModelScope, so the request keeps running across view recreation and
			// is cancelled when the view model is cleared; each tap starts a new one.
			viewModel.viewModelScope.launch { viewModel.confirmCoroutine(password, confirmPassword) }
		}

		// Tied to the view lifecycle, so the callback is removed when the view is destroyed.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = RecoveryConfirmBackCallback(this))

		viewModel.also {
			observe(viewModel.errors, RecoveryConfirmResultHandler(this))
			it.successState.observe(viewLifecycleOwner, ActionDispatcher(7, this))
			// errorState is true while the request runs and false once it ends.
			it.errorState.observe(viewLifecycleOwner) { running ->
				binding.loadingContainer.root.visibility = if (running) View.VISIBLE else View.GONE
			}
		}
	}
}
