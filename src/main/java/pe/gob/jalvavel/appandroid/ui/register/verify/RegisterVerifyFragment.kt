package pe.gob.jalvavel.appandroid.ui.register.verify

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterVerifyBinding
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment

@AndroidEntryPoint
class RegisterVerifyFragment : BaseFragment<FragmentRegisterVerifyBinding>(FragmentRegisterVerifyBinding::inflate) {

    companion object {
        const val INITIAL_FLAG = 0
    }

    private val viewModel: RegisterVerifyViewModel by viewModels()
    private var phoneNumber = ""
    private var otpCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The resend link stays hidden until an error message arrives.
        binding.textViewCodeResend.visibility = View.GONE
        binding.actionRegisterVerify.setOnClickListener {
            // An empty code is ignored, so the loading overlay only appears once the OTP view has
            // reported something.
            if (otpCode.isNotEmpty()) {
                viewModel.isLoading.value = true
            }
        }
        binding.textViewCodeResend.setOnClickListener {
            binding.textViewCodeResend.visibility = View.GONE
        }
        binding.actionRegisterBack.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.sunOTP.setListener {
            otpCode = it
            // The button is only enabled while the OTP view holds a non-empty code.
            binding.actionRegisterVerify.isEnabled = it.isNotEmpty()
        }

        // Any error hides the loading overlay, so the screen is not left blocked.
        observe(viewModel.errors) {
            binding.loadingContainer.root.visibility = View.GONE
        }

        viewModel.codeResult.observe(viewLifecycleOwner) {
            binding.textViewCodeResend.visibility = View.GONE
        }

        // The resend link doubles as the error display: it shows the message text and becomes
        // tappable.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            binding.textViewCodeResend.text = it
            binding.textViewCodeResend.visibility = View.VISIBLE
        }

        viewModel.verifyResult.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.login)
        }

        viewModel.counterTime.observe(viewLifecycleOwner) {
            binding.textViewCounterTime.text = it
        }

        viewModel.isLoading.observe(viewLifecycleOwner) {
            binding.loadingContainer.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        // A missing "numberPhone" argument leaves the number empty rather than null.
        phoneNumber = arguments?.getString("numberPhone") ?: ""
    }
}
