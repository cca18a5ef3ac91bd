/*
 * Runs the recovery step where the user enters the code that was e-mailed. The verify button sends
 * pendingCode to the view model, and the resend link asks for a new code for emailAddress. The
 * view model's event streams then drive the screen: success moves on to the confirm fragment, and
 * isLoading shows or hides the loading overlay.
 */
package pe.gob.jalvavel.appandroid.ui.recovery.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import app.input.ViewUtils
import alerta.login.NavClickListener
import app.camera3.CallbackDispatcher
import app.recovery.verify.CountdownBinder
import app.recovery.verify.VerifyStateHandler
import app.recovery.verify.resend
import app.recovery.verify.verify
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoveryVerifyBinding

@AndroidEntryPoint
class RecoveryVerifyFragment : Hilt_RecoveryVerifyFragment<FragmentRecoveryVerifyBinding>(FragmentRecoveryVerifyBinding::inflate) {

    private val viewModel: RecoveryVerifyViewModel by viewModels()
    /**
     * Public field that is read only when the verify button is tapped, so whatever it holds at
     * that moment is what gets sent.
     */
    @JvmField var pendingCode: String = ""
    private var emailAddress: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The resend link starts hidden, and nothing in this method shows it again.
        binding.textViewCodeResend.setVisibility(View.GONE)

        binding.btnBack.setOnClickListener(NavClickListener(this, 4))
        // The code the e-mail brought goes to the registry.
        binding.actionRecoveryVerify.setOnClickListener {
            // Runs on the view model's scope, so the request keeps going if the view is torn down
            // midway.
            viewModel.viewModelScope.launch { viewModel.verify(pendingCode) }
        }
        // A new code goes to the same e-mail.
        binding.textViewCodeResend.setOnClickListener {
            viewModel.viewModelScope.launch { viewModel.resend(emailAddress) }
        }
        binding.sunOTP.listener = CountdownBinder(binding, this)

        ViewUtils.observe(this, viewModel.errors, VerifyStateHandler(this))

        // Info messages reuse the error display.
        viewModel.infoMessage.observe(viewLifecycleOwner) { showError(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner, CallbackDispatcher(12, this))
        // The code holds: on to the new password.
        viewModel.successMessage.observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).navigate(R.id.action_RecoveryVerifyFragment_to_RecoveryConfirmFragment)
        }
        viewModel.statusMessage.observe(viewLifecycleOwner, app.camera2.CallbackDispatcher(12, this))
        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingContainer.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        // This is read after the listeners are set, which works because the resend lambda reads
        // the field only on tap. A missing argument leaves it empty.
        emailAddress = arguments?.getString("emailAddress") ?: ""
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
