package pe.gob.jalvavel.appandroid.ui.recovery.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.click2.ActionClickListener
import app.ui.click2.BackClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.input.ViewUtils
import alerta.login.NavClickListener
import observers.CallbackDispatcher
import observers.InfoObserver
import observers.LoadingObserver
import observers.SuccessObserver
import app.recovery.verify.CountdownBinder
import app.recovery.verify.VerifyStateHandler
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoveryVerifyBinding

@AndroidEntryPoint
class RecoveryVerifyFragment : BaseFragment<FragmentRecoveryVerifyBinding>(FragmentRecoveryVerifyBinding::inflate) {

    /**
     * viewModels() scopes this to the fragment, so it outlives configuration changes that recreate
     * the view.
     */
    private val viewModel: RecoveryVerifyViewModel by viewModels()
    private var pendingCode: String = ""
    private var emailAddress: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a recreated view starts with the resend link hidden.
        binding.textViewCodeResend.setVisibility(View.GONE)

        binding.btnBack.setOnClickListener(NavClickListener(this, 4))
        binding.actionRecoveryVerify.setOnClickListener(BackClickListener(7, this))
        binding.textViewCodeResend.setOnClickListener(ActionClickListener(8, this))
        binding.sunOTP.setListener(CountdownBinder(binding, this))

        ViewUtils.observe(this, viewModel.errors, VerifyStateHandler(this))

        // Tied to viewLifecycleOwner, so observers detach with the view and are not doubled when
        // it is recreated.
        viewModel.infoMessage.observe(viewLifecycleOwner, InfoObserver(12, this))
        viewModel.errorMessage.observe(viewLifecycleOwner, CallbackDispatcher(12, this))
        viewModel.successMessage.observe(viewLifecycleOwner, SuccessObserver(12, this))
        viewModel.statusMessage.observe(viewLifecycleOwner, callbacks.CallbackDispatcher(12, this))
        viewModel.isLoading.observe(viewLifecycleOwner, LoadingObserver(6, this))

        // Missing arguments or a missing key leave emailAddress empty, never null.
        emailAddress = arguments?.getString("emailAddress") ?: ""
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
