package pe.gob.jalvavel.appandroid.ui.recovery.confirm

import app.ui.click2.BackClickListener
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import alerta.login.NavClickListener
import app.camera2.ActionDispatcher
import observers.ErrorObserver
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoveryConfirmBinding
import recovery.confirm.RecoveryConfirmBackCallback
import recovery.confirm.RecoveryConfirmResultHandler
import util.observe

@AndroidEntryPoint
class RecoveryConfirmFragment : Hilt_RecoveryConfirmFragment<FragmentRecoveryConfirmBinding>(FragmentRecoveryConfirmBinding::inflate) {

	companion object {
		const val DEFAULT_INDEX = 0
	}

	private val viewModel: RecoveryConfirmViewModel by viewModels()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		binding.btnBack.setOnClickListener(NavClickListener(this, 3))
		binding.actionRecoveryConfirm.setOnClickListener(BackClickListener(5, this))

		// Tied to the view lifecycle, so the callback is removed with the view and not added twice
		// when the view is recreated.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = RecoveryConfirmBackCallback(this))

		viewModel.also {
			observe(viewModel.loading, RecoveryConfirmResultHandler(this))
			// Both states are SingleLiveEvent and are observed on the view lifecycle, so they stop
			// when the view is destroyed.
			it.successState.observe(viewLifecycleOwner, ActionDispatcher(7, this))
			it.errorState.observe(viewLifecycleOwner, ErrorObserver(10, this))
		}
	}
}
