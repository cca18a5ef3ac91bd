/*
 * Binds the login form to LoginViewModel. Each keystroke copies the field's text into the view
 * model and re-checks the Ingresar button, and the button starts sendData on the view model's
 * scope. Three observers feed the view model's state back to the screen: errors, loginSuccess, and
 * the loading flag, which shows or hides loadingContainer.
 */
package pe.gob.jalvavel.appandroid.ui.login

import android.os.Bundle
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.camera3.CallbackDispatcher
import app.input.hideKeyboard
import app.input.observe
import app.login.LoginFragmentResultObserver
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentLoginBinding

/**
 * The login form: email and password; Ingresar signs in and loads the profile, then HomeActivity
 * opens (CallbackDispatcher 10). Errors show through showErrorModel.
 */
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(FragmentLoginBinding::inflate) {
    companion object {
        const val DEFAULT_VALUE = 0
        const val defaultPosition = 0
    }

    val viewModel by viewModels<LoginViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.errors, LoginFragmentResultObserver(this))
        // These observers use viewLifecycleOwner, so they stop when the view is destroyed and
        // never reach a stale binding.
        viewModel.loginSuccess.observe(viewLifecycleOwner, CallbackDispatcher(10, this))
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.loadingContainer.visibility = if (loading) View.VISIBLE else View.GONE
        }

        with(binding) {
            textInputEmail.editText?.doOnTextChanged { text, _, _, _ ->
                viewModel.email = text.toString()
                updateEnterButton()
            }
            textInputPassword.editText?.doOnTextChanged { text, _, _, _ ->
                viewModel.password = text.toString()
                updateEnterButton()
            }
            actionEnter.setOnClickListener {
                hideKeyboard()
                // viewModelScope lives as long as the view model rather than the view, so a
                // sign-in in progress keeps running through a rotation.
                viewModel.viewModelScope.launch { viewModel.sendData() }
            }
            textViewGoToRecovery.setOnClickListener {
                NavHostFragment.findNavController(this@LoginFragment).navigate(R.id.action_FragmentLogin_to_RecoveryActivity)
            }
        }
        // Sets the starting state, because the text listeners fire only on a change. With both
        // fields empty, the button starts disabled.
        updateEnterButton()
    }

    // Ingresar is enabled only while both fields hold something.
    fun updateEnterButton() {
        // The two checks differ: an email made only of spaces keeps the button off, but a password
        // of spaces turns it on.
        binding.actionEnter.isEnabled = viewModel.email.isNotBlank() && viewModel.password.isNotEmpty()
    }
}
