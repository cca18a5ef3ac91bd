package pe.gob.jalvavel.appandroid.ui.register.send

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentRegisterSendBinding
import handler.ErrorHandler
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.R

@AndroidEntryPoint
class RegisterSendFragment : Hilt_RegisterSendFragment<FragmentRegisterSendBinding>(
    FragmentRegisterSendBinding::inflate
) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    private val viewModel: RegisterSendViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors from the view model are shown through a handler bound to this fragment.
        ViewUtils.observeErrors(this, viewModel.errors, ErrorHandler(this))

        // Any status message opens the success screen; its content is not read. The host activity
        // is finished so back from that screen does not return to registration.
        viewModel.statusMessage.observe(viewLifecycleOwner) { statusMessage ->
            Intent(this.requireContext(), RegisterSuccessActivity::class.java).also { intent ->
                this.requireActivity().finish()
                startActivity(intent)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingContainer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }


        binding.actionRegisterBack.setOnClickListener {
            findNavController().navigate(R.id.action_register_back)
        }

        binding.actionRegisterSend.setOnClickListener {
            // Send does nothing when the phone field is empty or has no edit text. The entered
            // number itself is not passed on.
            binding.textInputNumberPhone
                .editText
                ?.text
                ?.takeIf { text -> text.isNotEmpty() }
                ?.also {
                    Intent(this.requireContext(), RegisterSuccessActivity::class.java).also { intent ->
                        this.requireActivity().finish()
                        startActivity(intent)
                    }
                }
        }
    }
}
