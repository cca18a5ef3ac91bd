/*
 * Holds the PDF path and loading flag that the viewer fragment observes; any error first sets
 * loading to false, so the overlay hides, then goes to the base handling.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.pdfviewer

import dagger.hilt.android.lifecycle.HiltViewModel
import app.transaction.AppDependencies
import javax.inject.Inject
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel

@HiltViewModel
class PdfViewerViewModel @Inject constructor(
    val repository: AppDependencies
) : ErrorViewModel() {

    val pdfPath = SingleLiveEvent<String>()
    val loading = SingleLiveEvent<Boolean>()

    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
