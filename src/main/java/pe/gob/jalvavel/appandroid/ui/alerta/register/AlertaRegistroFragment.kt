/*
 * Lets the user enter an e-mail for an alert registration, or a recovery when the fragment
 * arguments ask for one, and sends it to the view model. Results come back through the view
 * model's events: errors go to an event handler, the loading flag shows or hides an overlay, and a
 * message event shows a toast and moves to the code validation screen. Title and recovery flag are
 * read from the arguments before any listener is set, since the click handler reads isRecovery.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.input.observe
import app.ui.edittext.TextChangeListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.AlertaEventHandler
import pe.EmailFieldWatcher
import pe.gob.jalvavel.appandroid.R
import pe.registrarAlertaSuspendRegistry
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaRegistroBinding

@AndroidEntryPoint
class AlertaRegistroFragment : Hilt_AlertaRegistroFragment<FragmentAlertaRegistroBinding>(BindingInflater) {

    /**
     * viewModels scopes the view model to this fragment, so it survives configuration changes
     * while the view is rebuilt.
     */
    val viewModel by viewModels<AlertaRegistroViewModel>()

    lateinit var title: String
    var isRecovery = false

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertaRegistroBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentAlertaRegistroBinding {
            return FragmentAlertaRegistroBinding.inflate(inflater, parent, attach)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no bundle or no key, the title is empty and isRecovery stays false.
        title = arguments?.getString(TITLE_KEY, "").orEmpty()
        isRecovery = arguments?.getBoolean(RECOVERY_KEY, false) ?: false
        with(binding) {
            // Error events go to AlertaEventHandler, which is given this fragment.
            this@AlertaRegistroFragment.observe(viewModel.errors, AlertaEventHandler(this@AlertaRegistroFragment))
            // The loading overlay is visible only while loading is true. The view model posts
            // false on every error, which hides it.
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                loadingContainer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
            viewModel.message.observe(viewLifecycleOwner) { text ->
                // The service's message shows; the answer is the guid the e-mailed code was sent
                // for, with which the code is checked next.
                Toast.makeText(activity, viewModel.repository.codeMessage, Toast.LENGTH_LONG).show()
                // The posted text itself is never shown; it only becomes the guid argument, while
                // the toast text comes from repository.codeMessage.
                NavHostFragment.findNavController(this@AlertaRegistroFragment).navigate(R.id.action_alertaRegistroFragment_to_alertaValidateCodeFragment, bundleOf("guid" to text))
            }
            // When editText is present, each change to its text goes through TextChangeListener to
            // EmailFieldWatcher, which is given this fragment.
            textInputEmail.editText?.addTextChangedListener(TextChangeListener(EmailFieldWatcher(this@AlertaRegistroFragment)))
            textViewTitle.text = title
            actionEnter.setOnClickListener {
                // The e-mail is read when the button is tapped, not kept from the watcher.
                val email = textInputEmail.editText?.text.toString()
                // The call runs in viewModelScope, so it is cancelled when the view model is
                // cleared rather than when this view is destroyed.
                viewModel.viewModelScope.launch { viewModel.registrarAlertaSuspendRegistry(email, isRecovery) }
            }
        }
    }

    companion object {
        private const val RECOVERY_KEY = "recovery"
        private const val TITLE_KEY = "title"
        const val DEFAULT_VALUE = 0
    }

}
