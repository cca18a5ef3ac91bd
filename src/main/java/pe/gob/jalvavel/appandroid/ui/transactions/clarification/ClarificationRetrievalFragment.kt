/*
 * Reads transId and type from the arguments and shows a title and message that match the type. The
 * send button passes both to CertificateClarificationViewModel.send. Three streams are observed:
 * loading shows or hides the loading layer, errors go to showErrorModel, and sent shows a toast
 * and then pops the back stack.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.clarification

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import app.input.observe
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentClarificationRetrievalBinding

/**
 * Asks for the correction (type "SUB") or the clarification (type "ACL") of a request (transId),
 * as the request status screen opens it; once sent, back to the status.
 */
class ClarificationRetrievalFragment :
    Hilt_ClarificationRetrievalFragment<FragmentClarificationRetrievalBinding>(FragmentClarificationRetrievalBinding::inflate) {

    val viewModel: CertificateClarificationViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getInt gives 0 when the key is absent, and the id is turned into text for both the
        // message and the send call.
        val transId = arguments?.getInt("transId")
        // Any type other than "ACL", including a missing one, takes the correction path.
        val type = arguments?.getString("type") ?: "SUB"

        binding.tvTitle.text = getString(if (type == "ACL") R.string.certificate_clarification else R.string.retrieval)
        binding.tvMessage.text = getString(
            if (type == "ACL") R.string.clarification_message else R.string.retrieval_message, transId.toString())
        binding.btnSend.setOnClickListener { viewModel.send(transId.toString(), type) }

        observe(viewModel.loading) { binding.loadingContainer.root.visibility = if (it == true) View.VISIBLE else View.GONE }
        observe(viewModel.errors) { showErrorModel(it) }
        // The handler ignores the emitted value, so any emission of sent shows the toast and
        // returns to the previous screen.
        observe(viewModel.sent) {
            Toast.makeText(requireContext(), R.string.clarification_sent, Toast.LENGTH_SHORT).show()
            NavHostFragment.findNavController(this).popBackStack()
        }
    }
}
