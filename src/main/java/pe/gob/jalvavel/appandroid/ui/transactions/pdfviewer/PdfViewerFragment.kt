package pe.gob.jalvavel.appandroid.ui.transactions.pdfviewer

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.databinding.FragmentPdfViewerBinding
import app.input.observe
import app.transaction.getDocument
import app.transaction.getNewWindowDocument

class PdfViewerFragment: Hilt_PdfViewerFragment<FragmentPdfViewerBinding>(FragmentPdfViewerBinding::inflate) {
    val viewModel: PdfViewerViewModel by viewModels()

    //Restricciones
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Observables
        observe(this, viewModel.errors) {
            Toast.makeText(requireContext(), it.toString(), Toast.LENGTH_SHORT).show()
        }

        //Cargar parámetros
        val transId: Int? = arguments?.getInt("transId")
        val documentKind = arguments?.getString("id")

        // The document is requested by the transaction number, the "id" argument only selects its kind
        if(documentKind.equals("DOC")) {
            // A missing "transId" key reads as 0, and with no arguments at all transId is null, so
            // the text sent is "null".
            val transIdString = transId.toString()
            // Setting value directly works because viewModelScope runs on the main thread, and the
            // request keeps going if the view is recreated.
            // A document the service does not give goes to errors, like any failure of the screen.
            viewModel.viewModelScope.launch {
                try {
                    viewModel.pdfPath.value = viewModel.repository.getDocument(transIdString)
                } catch (e: Exception) {
                    viewModel.postError(e)
                }
            }
        } else if ((documentKind.equals("NW"))) {
            val transIdString = transId.toString()
            viewModel.viewModelScope.launch {
                try {
                    viewModel.pdfPath.value = viewModel.repository.getNewWindowDocument(transIdString)
                } catch (e: Exception) {
                    viewModel.postError(e)
                }
            }
        }

        // Each delivered path reloads the viewer from the first page with swiping enabled.
        viewModel.pdfPath.observe(viewLifecycleOwner) { path ->
            binding.pdfViewer.isGone = false
            binding.pdfViewer.fromFile(File(path))
                .defaultPage(DEFAULT_VALUE)
                .enableSwipe(true)
                .load()
        }

        viewModel.loading.observe(viewLifecycleOwner) {
            // A null value counts as not loading.
            binding.loadingContainer.root.isVisible = it == true
        }
    }
}
