package pe.gob.jalvavel.appandroid.ui.recovery.send

import app.recovery.send.RecoverySendAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import common.observeFlow
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoverySendBinding

@AndroidEntryPoint
class RecoverySendFragment : Hilt_RecoverySendFragment<FragmentRecoverySendBinding>(FragmentRecoverySendBinding::inflate) {

    private val viewModel: RecoverySendViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            actionRecoverySend.setOnClickListener {
                // Only starts the request when an e-mail was entered
                val email = textInputEmail.editText?.text?.toString().orEmpty()
                // Blank or whitespace-only input yields false, so the loading overlay is hidden
                // rather than shown.
                viewModel.isLoading.value = email.isNotBlank()
            }
            btnBack.setOnClickListener { requireActivity().onBackPressed() }
        }

        observeFlow(viewModel.uiEvents, RecoverySendAction(this))
        // The value is a nullable Boolean; only an explicit true closes this screen, while false
        // or null leaves it open.
        viewModel.sendSuccess.observe(viewLifecycleOwner) { success ->
            if (success == true) {
                requireActivity().onBackPressed()
            }
        }
        // A null value counts as not loading and hides the overlay.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.loadingContainer.root.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
