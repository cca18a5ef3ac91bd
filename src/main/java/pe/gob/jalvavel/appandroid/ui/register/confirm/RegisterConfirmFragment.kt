/*
 * Wires the password confirmation screen. Clicks, back presses and collected errors go to helper
 * classes, and the view model's single-fire events drive the view. A progress event shows the
 * loading overlay and locks both password fields. An error event re-enables the form. A result
 * event opens a success dialog that cannot be cancelled. A button event sets whether the confirm
 * button can be pressed. Every observer is bound to the view's lifecycle, so observers and
 * callbacks are dropped when the view is destroyed and added again when it is recreated.
 */
package pe.gob.jalvavel.appandroid.ui.register.confirm

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.input.ViewUtils
import app.input.observe
import app.register.BackPressCallback
import app.register.ConfirmDialogAction
import app.register.RegisterConfirmResultHandler
import app.ui.click.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterConfirmBinding
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog
import app.webview.InfoLevel

@AndroidEntryPoint
class RegisterConfirmFragment : Hilt_RegisterConfirmFragment<FragmentRegisterConfirmBinding>(FragmentRegisterConfirmBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Creates the account with the form's data and this password (ClickDispatcher: confirmRegister).
        binding.actionRecoveryConfirm.setOnClickListener(ClickDispatcher(ClickDispatcher.KIND_REGISTER_CONFIRM, binding, this))
        // Registered with viewLifecycleOwner, so the callback is removed when the view is
        // destroyed and is not stacked up when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressCallback(this))
        observe(viewModel.errors, RegisterConfirmResultHandler(this))
        // When true, the overlay covers the form and both fields are disabled while the request
        // runs; false restores them.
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
        // The account exists: the message shows, and its button leads to the login.
        viewModel.resultMessage.observe(viewLifecycleOwner) { msg ->
            AlertaCommonDialog().apply {
                // Inside apply, this is the dialog, so the action receives the dialog and not the
                // fragment.
                onConfirm = { ConfirmDialogAction(this).invoke() }
                setContent(this@RegisterConfirmFragment.getString(R.string.register_success_title), msg)
                alertType = InfoLevel.SUCCESS
                // Back presses and outside touches cannot dismiss it, so onConfirm is the only way
                // out.
                isCancelable = false
                // Shown through the child fragment manager under the tag "success", so the dialog
                // belongs to this fragment.
                show(this@RegisterConfirmFragment.childFragmentManager, "success")
            }
        }
        // The click disables the button (ClickDispatcher) and postError turns it off here, but the
        // error message posted right after goes to showError, which enables it again.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { setEnabled ->
            binding.actionRecoveryConfirm.isEnabled = setEnabled
        }
    }

    /**
     * Restores the confirm button and both password fields after a failed request, so the form can
     * be sent again.
     */
    override fun showError(message: String?) {
        with(binding) {
            ViewUtils.enable(actionRecoveryConfirm)
            ViewUtils.enable(textInputPassword)
            ViewUtils.enable(textInputPasswordConfirm)
        }
    }

    /**
     * The viewModels() delegate creates this lazily on first use in onViewCreated and scopes it to
     * the fragment, so it outlives view recreation.
     */
    val viewModel: RegisterConfirmViewModel by viewModels()
}
