package pe.gob.jalvavel.appandroid.ui.recovery.send

import alerta.ClickHandler2
import app.camera2.ActionDispatcher
import app.recovery.send.RecoverySendAction
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoverySendBinding

@AndroidEntryPoint
class RecoverySendFragment : Hilt_RecoverySendFragment<FragmentRecoverySendBinding>(FragmentRecoverySendBinding::inflate) {

    val viewModel: RecoverySendViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Sends the e-mail (ClickHandler2 3: SendRecoveryCoroutine); an empty one is refused by
            // the view model.
            actionRecoverySend.setOnClickListener(ClickHandler2(3, this@RecoverySendFragment, this))
            btnBack.setOnClickListener { requireActivity().onBackPressed() }
        }

        observe(viewModel.errors, RecoverySendAction(this))
        // The code went out: the code step follows, with the e-mail it went to (ActionDispatcher 8).
        viewModel.sendSuccess.observe(viewLifecycleOwner, ActionDispatcher(8, this))
        // A null value counts as not loading and hides the overlay.
        viewModel.isLoading.observe(viewLifecycleOwner) { loading ->
            binding.loadingContainer.root.visibility = if (loading == true) View.VISIBLE else View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
