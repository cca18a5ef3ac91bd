/*
 * Screen where a user sets a new password. It reads a guid argument, puts listeners on both
 * password fields and the confirm button, and observes the view model's error, success and
 * progress streams. A true success value pops the back stack to the login destination and keeps
 * that destination.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass

import app.ui.alerta.ResetPasswordResultHandler
import app.ui.alerta.ResetPasswordSubmitHandler
import app.ui.alerta.ResetPasswordTextHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.camera2.CallbackDispatcher
import app.input.ViewUtils
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import app.ui.edittext.SwitchClickListener
import app.ui.edittext.TextChangeListener
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaRestablecerPassBinding

@AndroidEntryPoint
class AlertaRestablecerPassFragment : Hilt_AlertaRestablecerPassFragment<FragmentAlertaRestablecerPassBinding>(
    FragmentAlertaRestablecerPassBinding::inflate
) {
    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes that recreate the view.
     */
    val viewModel: AlertaRestablecerPassViewModel by viewModels()
    /**
     * Exposed to Java callers as a plain field, with no getter or setter.
     */
    @JvmField
    var guid = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument and a null arguments bundle both leave guid empty.
        guid = arguments?.getString("guid", "") ?: ""
        
        binding.apply {
            actionRecoveryConfirm.setOnClickListener(SwitchClickListener(2, this@AlertaRestablecerPassFragment))
            textInputPasswordConfirm.editText?.addTextChangedListener(
                TextChangeListener(ResetPasswordTextHandler(this@AlertaRestablecerPassFragment))
            )
            textInputPassword.editText?.addTextChangedListener(
                TextChangeListener(ResetPasswordSubmitHandler(this@AlertaRestablecerPassFragment))
            )
        }

        observe(viewModel.errors, ResetPasswordResultHandler(this))

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed rather
        // than the fragment.
        // With the password set, the user signs in to Alerta Registral with it.
        viewModel.recoverySuccess.observe(viewLifecycleOwner) { done ->
            if (done) NavHostFragment.findNavController(this@AlertaRestablecerPassFragment).popBackStack(R.id.nav_alerta_login, false)
        }

        viewModel.recoveryInProgress.observe(viewLifecycleOwner, CallbackDispatcher(8, this))
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        // Enables the confirm button only while both password fields are filled and of equal length.
        @JvmStatic
        fun updateActionButton(fragment: AlertaRestablecerPassFragment) {
            // Only the lengths are compared. For example, password "abcd" with confirmation "wxyz"
            // gives 4 == 4 and enables the button, while an empty value in either field disables
            // it.
            val enableAction = fragment.binding.run {
                // If the EditText is absent, text is null, and toString() yields the string
                // "null", which counts as non-empty.
                val password = textInputPassword.editText?.text.toString()
                val passwordConfirm = textInputPasswordConfirm.editText?.text.toString()
                (password.isNotEmpty() && passwordConfirm.isNotEmpty() && password.length == passwordConfirm.length)
            }
            // The button state is worked out again on every call, not toggled.
            if (enableAction) ViewUtils.enable(fragment.binding.actionRecoveryConfirm) else ViewUtils.disable(fragment.binding.actionRecoveryConfirm)
        }
    }
}
