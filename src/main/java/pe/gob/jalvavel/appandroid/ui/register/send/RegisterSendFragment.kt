package pe.gob.jalvavel.appandroid.ui.register.send

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.camera3.CallbackDispatcher
import app.home.alerts.ItemClickListener
import app.input.ViewUtils
import app.ui.click.IndexedClickListener
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterSendBinding

@AndroidEntryPoint
class RegisterSendFragment : Hilt_RegisterSendFragment<FragmentRegisterSendBinding>(
    FragmentRegisterSendBinding::inflate
) {

    companion object {
        const val INITIAL_INDEX = 0
    }

    val viewModel: RegisterSendViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Errors from the view model are shown as the base fragment shows every error model.
        ViewUtils.observeErrors(this, viewModel.errors) { showErrorModel(it) }

        // The registry's answer: its message shows and the code step follows, with the number the
        // code went to (CallbackDispatcher 14).
        viewModel.statusMessage.observe(viewLifecycleOwner, CallbackDispatcher(14, this))

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            binding.loadingContainer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }

        binding.actionRegisterBack.setOnClickListener(IndexedClickListener(11, this))

        // Sends the number (ItemClickListener 2: RegisterSendCoroutine); an empty one is refused
        // by the view model.
        binding.actionRegisterSend.setOnClickListener(ItemClickListener(2, this, binding))
    }
}
