package pe.gob.jalvavel.appandroid.ui.register.confirm

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.k_2
import androidx.fragment.app.viewModels
import app.input.observe
import app.register.BackPressCallback
import app.register.RegisterConfirmResultHandler
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterConfirmBinding

@AndroidEntryPoint
class RegisterConfirmFragment : Hilt_RegisterConfirmFragment<FragmentRegisterConfirmBinding>(FragmentRegisterConfirmBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            actionRecoveryConfirm.setOnClickListener {
                val password = textInputPassword.editText?.text.toString()
                val confirmPassword = textInputPasswordConfirm.editText?.text.toString()
                // Only a mismatch is acted on here; matching passwords are not sent anywhere in
                // this listener.
                if (password != confirmPassword) showError(getString(R.string.error_confirm_password_text))
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed with the view and not added
        // twice when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressCallback(this))
        observe(viewModel.errors, RegisterConfirmResultHandler(this))
        // Both inputs are locked while progress shows, so the passwords cannot change mid-request,
        // and are unlocked when it hides.
        viewModel.showProgress.observe(viewLifecycleOwner) { show ->
            if (show) {
                binding.loadingContainer.root.visibility = View.VISIBLE
                binding.textInputPassword.isEnabled = false
                binding.textInputPasswordConfirm.isEnabled = false
            } else {
                binding.loadingContainer.root.visibility = View.GONE
                binding.textInputPassword.isEnabled = true
                binding.textInputPasswordConfirm.isEnabled = true
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { msg ->
            showError(msg)
        }
        viewModel.resultMessage.observe(viewLifecycleOwner) { msg ->
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
        // The button state comes only from the view model; postError turns it off.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { setEnabled ->
            binding.actionRecoveryConfirm.isEnabled = setEnabled
        }
    }

    override fun showError(message: String) {
        with(binding) {
            k_2.o(actionRecoveryConfirm)
            k_2.o(textInputPassword)
            k_2.o(textInputPasswordConfirm)
        }
    }

    private val viewModel: RegisterConfirmViewModel by viewModels()
}
