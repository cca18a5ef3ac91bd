/*
 * Drives the registration code-verification screen. Typing in the OTP view updates otpCode and the
 * verify button's enabled state, and the button hands off to a NavClickListener. The fragment then
 * reacts to RegisterVerifyViewModel's events: it shows or hides the loading overlay and the
 * resend/error text and shows the countdown. On a verify result it navigates to the login
 * destination, passing on the phone number it received as the "numberPhone" argument.
 */
package pe.gob.jalvavel.appandroid.ui.register.verify

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import alerta.login.NavClickListener
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import otplistener.OtpTimerView
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterVerifyBinding

@AndroidEntryPoint
class RegisterVerifyFragment : Hilt_RegisterVerifyFragment<FragmentRegisterVerifyBinding>(FragmentRegisterVerifyBinding::inflate) {

    companion object {
        const val INITIAL_FLAG = 0
    }

    val viewModel: RegisterVerifyViewModel by viewModels()
    private var phoneNumber = ""
    @JvmField var otpCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resend/error text starts hidden and is shown only by an errorMessage event; tapping
        // it hides it again.
        binding.textViewCodeResend.visibility = View.GONE
        // The code goes to the registry (NavClickListener 5: VerifyCodeSuspendLambda).
        binding.actionRegisterVerify.setOnClickListener(NavClickListener(this, 5))
        binding.textViewCodeResend.setOnClickListener {
            binding.textViewCodeResend.visibility = View.GONE
        }
        binding.actionRegisterBack.setOnClickListener {
            NavHostFragment.findNavController(this).popBackStack()
        }
        binding.sunOTP.listener = OtpTimerView {
            // Rewritten on every change of the OTP view, so otpCode always holds the view's
            // current text.
            otpCode = it.toString()
            // The button is only enabled once the OTP view holds a whole code.
            binding.actionRegisterVerify.isEnabled = it.isNotEmpty()
        }

        observe(viewModel.errors) {
            binding.loadingContainer.root.visibility = View.GONE
        }

        viewModel.codeResult.observe(viewLifecycleOwner) {
            binding.textViewCodeResend.visibility = View.GONE
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.textViewCodeResend.text = it
            binding.textViewCodeResend.visibility = View.VISIBLE
        }

        // The code holds: on to the person's data, with the number the code was sent to.
        viewModel.verifyResult.observe(viewLifecycleOwner) {
            NavHostFragment.findNavController(this).navigate(R.id.login, bundleOf("numberPhone" to phoneNumber))
        }

        viewModel.counterTime.observe(viewLifecycleOwner) {
            binding.textViewCounterTime.text = it
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingContainer.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        // Read after the observers are registered but before they can fire, since LiveData
        // delivers values only once the view lifecycle is started; a missing argument leaves an
        // empty number.
        phoneNumber = arguments?.getString("numberPhone") ?: ""
    }
}
