/*
 * Builds the form for adding an entry. It routes the view model's error, loading, document-type,
 * selection and validity events to handler objects and attaches a text listener to each of the
 * four input fields. It also starts loading document types in the view model's coroutine scope.
 * The accept button is gated by updateAcceptButton, which reads the selected document type from
 * the view model and the current text of three fields, so the button only reflects the state at
 * the moment that method is called.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add

import cymelin.DocumentTextHandler
import cymelin.GetTipoDocumentoContinuation
import cymelin.ItemSpinnerHandler
import cymelin.LoadingStateHandler
import cymelin.NameTextHandler
import cymelin.NumberTextHandler
import cymelin.ProgressDismissHandler
import cymelin.ReferenceTextHandler
import cymelin.ResultHandler
import cymelin.TipoDocumentoSpinnerHandler
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.ViewUtils
import app.ui.click.ClickDispatcher
import app.ui.edittext.TextChangeListener
import app.input.observe
import app.input.setupInputFilter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinAddBinding

class CymeLinAddFragment :
    Hilt_CymeLinAddFragment<FragmentCymeLinAddBinding>(FragmentCymeLinAddBinding::inflate) {

    val viewModel: CymeLinAddViewModel by viewModels()

    var selectedDocumentType: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(viewModel) {
                observe(errors, ResultHandler(this@CymeLinAddFragment))
                observe(loading, LoadingStateHandler(this@CymeLinAddFragment))
                observe(documentTypes, TipoDocumentoSpinnerHandler(this@CymeLinAddFragment))
                observe(selectedDocumentTypeItem, ItemSpinnerHandler(this@CymeLinAddFragment))

                observe(isValid, ProgressDismissHandler(this@CymeLinAddFragment))

                // The continuation object is cast to a suspend lambda so that it can be the launch
                // body. The compiler cannot check that cast, so the warning is suppressed. It runs
                // in viewModelScope, so it is tied to the view model's lifetime, not the view's.
                @Suppress("UNCHECKED_CAST")
                viewModelScope.launch(block = GetTipoDocumentoContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)

            }
            with(etDocumento) {
                addTextChangedListener(TextChangeListener(ReferenceTextHandler(this@CymeLinAddFragment)))
            }
            with(etNombre) {
                addTextChangedListener(TextChangeListener(DocumentTextHandler(this@CymeLinAddFragment)))
                setupInputFilter()
            }
            with(etPrimerApellido) {
                addTextChangedListener(TextChangeListener(NameTextHandler(this@CymeLinAddFragment)))
                setupInputFilter()
            }
            with(etSegundoApellido) {
                addTextChangedListener(TextChangeListener(NumberTextHandler(this@CymeLinAddFragment)))
                setupInputFilter()
            }
            btnAccept.setOnClickListener(ClickDispatcher(1, this@CymeLinAddFragment, binding))
        }
    }

    companion object {

        /**
         * JvmStatic exposes this as a static method on the fragment class for Java callers, which
         * pass the fragment in explicitly.
         */
        @JvmStatic
        fun updateAcceptButton(fragment: CymeLinAddFragment) {
            with(fragment.binding) {
                val isDocumentTypeValid = fragment.viewModel.selectedDocumentTypeItem.value != null
                val isDocumentoValid = etDocumento.text.toString().isNotEmpty()
                val isNombreValid = etNombre.text.toString().isNotEmpty()
                val isPrimerApellidoValid = etPrimerApellido.text.toString().isNotEmpty()
                btnAccept.run {
                    // For example, with a type selected and the document and name filled but the
                    // first surname blank, the condition is false and the button is disabled
                    // through ViewUtils.
                    if (isDocumentTypeValid &&
                        isDocumentoValid &&
                        isNombreValid &&
                        isPrimerApellidoValid
                    ) {
                        isEnabled = true
                    } else {
                        ViewUtils.disable(this)
                    }
                }
            }
        }

        const val INITIAL_INDEX = 0

    }
}
