/*
 * A screen that collects search data for a property record. On view creation it reads the
 * "certificate" and "legalRecord" arguments, wires text watchers and the search click to handler
 * objects that receive this fragment, starts two loads on the view model's scope and observes the
 * view model's events through further handlers. Handlers and watchers can call
 * updateSearchButtonState, which enables the search button only when the visible inputs meet the
 * rules of the selected type.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo

import android.os.Bundle
import android.view.View
import app.input.ViewUtils
import app.talrivo.LoadAppliesTypesCoroutine
import app.talrivo.getOficinasRegistrales
import kotlinx.coroutines.CoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.talrivo.InputChangedHandler
import app.talrivo.ListSpinnerBinder
import app.talrivo.LoadingVisibilityHandler
import app.talrivo.NumberInputChangedHandler
import app.talrivo.OfficeInputChangedHandler
import app.talrivo.OfficeSpinnerBinder
import app.talrivo.PaymentResultHandler
import app.talrivo.RecordTypeSpinnerBinder
import app.talrivo.RegistralBookSelectedHandler
import app.talrivo.ResultStateHandler
import app.talrivo.SearchModeChangeHandler
import app.input.configureInput
import app.input.observe
import app.ui.edittext.TextChangeListener
import app.ui.listeners.ClickDispatcher
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding

@AndroidEntryPoint
class TalriVoFragment : Hilt_TalriVoFragment<FragmentCertificadoCargosBinding>(FragmentCertificadoCargosBinding::inflate) {

    val viewModel: TalriVoViewModel by viewModels()

    @JvmField
    var certificateType: CertificateType? = null
    @JvmField
    var legalRecord: LegalRecord? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments bundle, both fields stay null.
        certificateType = arguments?.getParcelable("certificate")
        legalRecord = arguments?.getParcelable("legalRecord")

        binding.etNumero.configureInput()
        binding.spOficinaRegistral.setText("")

        // Each watcher wraps a handler that gets this fragment, so it can reach binding and
        // viewModel.
        binding.etNumero.addTextChangedListener(TextChangeListener(NumberInputChangedHandler(this)))
        binding.etFolio.addTextChangedListener(TextChangeListener(OfficeInputChangedHandler(this)))
        binding.etTomo.addTextChangedListener(TextChangeListener(InputChangedHandler(this)))

        binding.btnSearch.setOnClickListener(ClickDispatcher(11, binding, this))

        observe(viewModel.errors, ResultStateHandler(this))
        // viewModelScope belongs to the view model, so these loads continue when the fragment's
        // view is destroyed and are cancelled only when the view model is cleared.
        viewModel.viewModelScope.launch { viewModel.getOficinasRegistrales() }
        // The cast turns the coroutine object into the block type launch expects, and the
        // annotation silences the unchecked-cast warning.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = LoadAppliesTypesCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)

        observe(viewModel.loading, LoadingVisibilityHandler(this))
        observe(viewModel.offices, RecordTypeSpinnerBinder(this))
        observe(viewModel.certificateTypes, OfficeSpinnerBinder(this))
        observe(viewModel.selectedCertificateType, SearchModeChangeHandler(this))
        observe(viewModel.libraryBooks, ListSpinnerBinder(this))
        observe(viewModel.selectedBook, RegistralBookSelectedHandler(this))
        observe(viewModel.formState, PaymentResultHandler(this))
    }

    fun updateSearchButtonState() {
        // A null tag falls back to "", so an office or request field whose tag was never set
        // counts as unfilled and disables the button.
        val areMandatoryFieldsFilled = (binding.spOficinaRegistral.tag ?: "").toString().isNotEmpty() &&
                (binding.etSolicitarPor.tag ?: "").toString().isNotEmpty()

        binding.btnSearch.apply {
            if (areMandatoryFieldsFilled) {
                // With type "01" selected, only etNumero must have text. For example, with office
                // and request tags set and a number typed, the button is enabled even when folio
                // and tomo are empty.
                if (viewModel.isSpecialTypeSelected()) {
                    if (binding.etNumero.text.toString().isNotEmpty()) ViewUtils.enable(this) else ViewUtils.disable(this)
                } else {
                    // Other types need the certificate type, folio and tomo
                    if ((binding.etCertificateType.tag ?: "").toString().isNotEmpty() &&
                        binding.etFolio.text.toString().isNotEmpty() &&
                        binding.etTomo.text.toString().isNotEmpty()) {
                        ViewUtils.enable(this)
                    } else {
                        ViewUtils.disable(this)
                    }
                }
            } else {
                // Mandatory tags missing means disabled, whatever the type or other fields hold.
                ViewUtils.disable(this)
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
