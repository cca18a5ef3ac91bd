/*
 * Drives the alert login screen. onStart subscribes to errors and, when preferences already hold
 * an e-mail, navigates away and calls finish. onViewCreated binds loading and success to the view,
 * wires btnRegistro, textViewGoToRecovery and actionEnter, and adds text watchers to both inputs.
 * Pressing actionEnter reads both fields and runs loginCoroutine in viewModelScope.
 * updateEnterButton sits in the companion as an extension on the fragment and recomputes the enter
 * button's state from the current field contents.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.login

import android.os.Bundle
import android.view.View
import alerta.login.AlertaLoginInputCallback
import alerta.login.AlertaLoginResultCallback
import alerta.login.AlertaLoginSubmitCallback
import alerta.login.NavClickListener
import alerta.login.loginCoroutine
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.input.ViewUtils
import app.input.finish
import app.input.matchesPattern
import app.input.observe
import app.input.readString
import dagger.hilt.android.AndroidEntryPoint
import app.ui.edittext.SwitchClickListener
import app.ui.edittext.TextChangeListener
import app.camera2.CallbackDispatcher
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaLoginBinding

@AndroidEntryPoint
class AlertaLoginFragment :
    Hilt_AlertaLoginFragment<FragmentAlertaLoginBinding>(FragmentAlertaLoginBinding::inflate) {

    private val viewModel: AlertaLoginViewModel by viewModels()

    override fun onStart() {
        super.onStart()

        // This runs on every start, and AlertaLoginResultCallback handles each value from errors.
        observe(viewModel.errors, AlertaLoginResultCallback(this))

        // A stored e-mail means the user is already logged in
        if ((viewModel.preferences.sharedPreferences.readString("alerta_email") ?: "").isNotEmpty()) {
            NavHostFragment.findNavController(this).navigate(
                R.id.action_alertLoginFragment_to_alertaHomeActivity, null, null
            )
            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Observing on viewLifecycleOwner ends the subscription when the view is destroyed;
            // each Boolean emitted shows or hides the loading container directly.
            loading.observe(viewLifecycleOwner) { binding.loadingContainer.root.isVisible = it }
            success.observe(viewLifecycleOwner, CallbackDispatcher(6, this@AlertaLoginFragment))
        }

        with(binding) {
            btnRegistro.setOnClickListener(
                SwitchClickListener(
                    1,
                    this@AlertaLoginFragment
                )
            )
            textViewGoToRecovery.setOnClickListener(NavClickListener(this@AlertaLoginFragment, 0))
        }

        // Both fields are read when the button is clicked, so the text sent is whatever the inputs
        // hold at that moment.
        binding.actionEnter.setOnClickListener {
            val email = binding.textInputEmail.editText?.text.toString()
            val password = binding.textInputPassword.editText?.text.toString()
            // Because it runs in viewModelScope, the login coroutine is cancelled only when the
            // view model is cleared, not when this view is destroyed.
            viewModel.viewModelScope.launch { viewModel.loginCoroutine(email, password) }
        }

        binding.textInputEmail.editText?.addTextChangedListener(
            TextChangeListener(
                AlertaLoginInputCallback(
                    this
                )
            )
        )

        binding.textInputPassword.editText
            ?.addTextChangedListener(TextChangeListener(AlertaLoginSubmitCallback(this)))
    }

    companion object {

        // Enables the enter button only for a valid e-mail and a non-empty password
        @JvmStatic
        fun AlertaLoginFragment.updateEnterButton() {

            with(binding) {

                // A missing edit text or text becomes "" through orEmpty, which cannot match
                // because the part before @ needs at least one character. The pattern asks for 1
                // to 256 letters, digits or + . _ % - characters, then @. It then asks for a label
                // that starts with a letter or digit, followed by one or more dot-separated labels
                // of the same kind.
                textInputEmail.editText?.text?.toString().orEmpty().matchesPattern(
                    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                ).let { isEmailValid ->
                    textInputPassword.editText?.text?.toString().orEmpty().let { password ->
                        if (isEmailValid && password.isNotEmpty()) ViewUtils.enable(actionEnter) else ViewUtils.disable(actionEnter)
                    }
                }

            }

        }

        const val DEFAULT_STATE = 0

    }

}
