package pe.gob.jalvavel.appandroid.ui.alerta.login

import android.os.Bundle
import android.view.View
import actions.ValidateClickListener
import alerta.login.AlertaLoginInputCallback
import alerta.login.AlertaLoginResultCallback
import alerta.login.AlertaLoginSubmitCallback
import alerta.login.NavClickListener
import androidx.activity.k_2
import androidx.fragment.app.viewModels
import common.finish
import common.matchesPattern
import common.observe
import common.readString
import dagger.hilt.android.AndroidEntryPoint
import app.ui.edittext.SwitchClickListener
import listeners.TextWatchers.TextChangeListener
import navigation.NavigationHelper
import app.camera2.CallbackDispatcher
import observers.LoadingObserver
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaLoginBinding

@AndroidEntryPoint
class AlertaLoginFragment :
    Hilt_AlertaLoginFragment<FragmentAlertaLoginBinding>(FragmentAlertaLoginBinding::inflate) {

    private val viewModel: AlertaLoginViewModel by viewModels()

    override fun onStart() {
        super.onStart()

        observe(viewModel.result, AlertaLoginResultCallback(this))

        // A stored e-mail means the user is already logged in
        if ((viewModel.preferences.sharedPreferences.readString("alerta_email") ?: "").isNotEmpty()) {
            // A missing e-mail key counts as empty, so only a stored non-empty value skips login.
            NavigationHelper.findNavController(this).navigate(
                R.id.action_alertLoginFragment_to_alertaHomeActivity, null, null
            )
            // Finishing after navigating keeps this login screen out of the back stack.
            finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // Bound to the view lifecycle so these observers detach when the view is destroyed.
            loading.observe(viewLifecycleOwner, LoadingObserver(6, binding))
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

        binding.actionEnter.setOnClickListener(
            ValidateClickListener(
                2,
                this,
                binding
            )
        )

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
        fun AlertaLoginFragment.updateEnterButton() {

            with(binding) {

                textInputEmail.editText?.text?.toString().orEmpty().matchesPattern(
                    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+"
                ).let { isEmailValid ->
                    textInputPassword.editText?.text?.toString().orEmpty().let { password ->
                        if (isEmailValid && password.isNotEmpty()) k_2.o(actionEnter) else k_2.n(actionEnter)
                    }
                }

            }

        }

        const val DEFAULT_STATE = 0

    }

}
