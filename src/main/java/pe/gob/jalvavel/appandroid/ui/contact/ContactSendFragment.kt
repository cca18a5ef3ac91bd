/*
 * A contact screen where the user writes a message, picks an attachment or takes a photo, and
 * sends both through ContactSendViewModel. Both result launchers store the chosen Uri in
 * attachedUri and show it in the preview, and the send button reads attachedUri from there. The
 * view model's sending flag drives the loading overlay and the send button's enabled state. Its
 * result event closes the screen, messages become snackbars and errors go to showErrorModel.
 * withPermission runs an action only when the required permissions are already granted.
 */
package pe.gob.jalvavel.appandroid.ui.contact

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.contact.send.sendCommentTask
import app.input.ViewUtils
import app.input.collectWhenStarted
import app.input.hasRequiredPermissions
import app.input.requestRequiredPermissions
import app.ui.click.IndexedClickListener
import pe.gob.jalvavel.appandroid.databinding.FragmentContactSendBinding

@AndroidEntryPoint
class ContactSendFragment : Hilt_ContactSendFragment<FragmentContactSendBinding>(
    FragmentContactSendBinding::inflate
) {

    private val viewModel: ContactSendViewModel by viewModels()

    @JvmField
    var attachedUri: Uri? = null

    private val attachLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only a successful pick that carries a Uri replaces attachedUri, so a cancelled pick
            // keeps the earlier attachment and preview.
            result.data?.data?.let { uri ->
                attachedUri = uri
                binding.imagePreviewView.setImageURI(uri)
            }
        }
    }

    @JvmField
    val photoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A camera answers no data URI: the preview shows attachedUri, the file
            // CameraLaunchAction handed it.
            result.data?.data?.let { uri ->
                attachedUri = uri
                binding.imagePreviewView.setImageURI(uri)
            } ?: binding.imagePreviewView.setImageURI(attachedUri)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionContactSend.setOnClickListener {
            // Without an attachment the tap does nothing, so a text-only comment is never sent.
            val photo = attachedUri ?: return@setOnClickListener

            // Set before the call so the overlay shows and the button is disabled, blocking a
            // second send; if encoding returns null, an empty string is sent as the image.
            viewModel.sending.value = true
            // The comment goes with the attached photo (Base64).
            viewModel.sendCommentTask(
                binding.etMessage.text.toString(),
                ViewUtils.encodeImage(photo, requireActivity()) ?: ""
            )
        }
        binding.actionContactAttach.setOnClickListener {
            // Any MIME type can be picked, yet the preview is always shown with setImageURI.
            attachLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))
        }
        // The camera writes into a FileProvider file (CameraLaunchAction) once permitted.
        binding.actionContactPhoto.setOnClickListener(IndexedClickListener(5, this))

        collectWhenStarted(this, viewModel.errors) {
            showErrorModel(it)
        }

        // Any result event closes the screen; its payload is ignored.
        viewModel.result.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.sending.observe(viewLifecycleOwner) { isSending ->
            binding.loadingContainer.root.isVisible = isSending
            binding.actionContactSend.isEnabled = !isSending
        }

        viewModel.messages.observe(viewLifecycleOwner) {
            ViewUtils.showSnackbar(binding.root, it)
        }
    }

    // Runs the action right away when allowed, otherwise asks the user first.
    fun withPermission(action: () -> Unit) {
        val context = requireContext()
        if (hasRequiredPermissions(context)) {
            action()
        } else {
            // The action is not queued here; after the user grants access it must be triggered
            // again.
            requestRequiredPermissions(context, requireActivity())
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
