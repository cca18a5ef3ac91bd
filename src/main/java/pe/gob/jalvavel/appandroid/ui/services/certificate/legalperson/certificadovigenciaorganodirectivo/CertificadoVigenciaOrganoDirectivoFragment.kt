/*
 * Drives a form for requesting a certificate about a legal person: it reads the certificate type
 * and legal record from the fragment arguments, wires the inputs, and sends a search request
 * through the view model. The search button turns on only when `validateForm` finds every required
 * input filled. An in-memory list of entry strings is shown in a RecyclerView through
 * `AsientoAdapter`. `initUI` runs before `setupObservers`, so the views are configured before any
 * view-model stream or load result reaches its handler.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.certificate.ClearOnTextHandler
import app.certificate.ClearOnTextHandlerFive
import app.certificate.ClearOnTextHandlerFour
import app.certificate.ClearOnTextHandlerThree
import app.certificate.ClearOnTextHandlerTwo
import app.certificate.FirstDropdownBinder
import app.certificate.HideAddButtonHandler
import app.certificate.AddButtonVisibilityHandler
import app.certificate.LibroRegistralSelectionHandler
import app.certificate.ListResultPaymentHandler
import app.certificate.LoadingVisibilityListener
import app.certificate.PaymentNavigationHandler
import app.certificate.SearchResultPaymentHandler
import app.certificate.SecondDropdownBinder
import app.certificate.SelectedRecordHandler
import app.certificate.SpinnerSelectionHandler
import app.certificate.ThirdDropdownBinder
import app.certificate.legalperson.ActionClickListener
import app.certificate.LoadAppliesTypesContinuation
import app.certificate.solicitar
import kotlinx.coroutines.CoroutineScope
import app.certificate.loadOficinasRegistrales
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.input.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import app.ui.edittext.TextChangeListener
import app.ui.certificate.FragmentFocusDispatcher
import app.input.FragmentFocusListener
import app.input.hasSelectedOption
import app.input.hasText
import app.input.observeData
import app.input.setupEntryInput
import app.input.setupNumberInput
import app.input.setupTextInput
import app.ui.listeners.ClickDispatcher
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding
import app.ui.binding.ItemBinding

@AndroidEntryPoint
class CertificadoVigenciaOrganoDirectivoFragment : Hilt_CertificadoVigenciaOrganoDirectivoFragment<FragmentCertificadoVigenciaOrganoDirectivoBinding>(
    FragmentCertificadoVigenciaOrganoDirectivoBinding::inflate) {
    /**
     * Scoped to this fragment through `viewModels()`; it supplies the type check, the request call
     * and every observed stream.
     */
    val viewModel: CertificadoVigenciaOrganoDirectivoViewModel by viewModels()
    /**
     * Null until `initUI` creates the adapter and attaches it to `rvAsientos`.
     */
    @JvmField var adapter: AsientoAdapter? = null
    /**
     * Read from the "certificate" argument, so it is null when the argument is absent; it is
     * passed unchanged to `solicitar` on search.
     */
    @JvmField var certificateType: CertificateType? = null
    /**
     * Read from the "legalRecord" argument and null when that argument is absent.
     */
    @JvmField var legalRecord: LegalRecord? = null
    @JvmField val defaultValue = "1"

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Arguments are read before `initUI`, so the search click already sees `certificateType`.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        certificateType =
            arguments?.getParcelable<CertificateType>("certificate")
        legalRecord =
            arguments?.getParcelable<LegalRecord>("legalRecord")
        initUI()
        setupObservers()
    }

    // Enables the search button only when every required field for the current certificate type is filled.
    fun validateForm() {
        binding.run {
            if (spOficinaRegistral.hasSelectedOption() && etSolicitarPor.hasSelectedOption() &&
                etRazonSocial.hasText() && etCargoDatoAdicional.hasText()) {
                // Special types also need a certificate type, folio and tomo; other types need
                // only the number. For example, a special type with an empty tomo falls through to
                // the disable call.
                if (viewModel.isSpecialType()) {
                    if (etCertificateType.hasSelectedOption() && etFolio.hasText() && etTomo.hasText()) {
                        btnSearch.isEnabled = true
                        return
                    }
                } else if (etNumero.hasText()) {
                    btnSearch.isEnabled = true
                    return
                }
            }
            // Reached whenever any required input is missing, because each enabling branch returns
            // early.
            ViewUtils.disable(btnSearch)
        }
    }

    private fun initUI() {
        binding.run {
            // Empties the office field each time the view is created.
            spOficinaRegistral.setText("")
            etNumero.setupNumberInput()
            etNroAsiento.setupEntryInput()

            // Each text field gets its own handler object, each holding a reference to this
            // fragment.
            etNumero.addTextChangedListener(TextChangeListener(ClearOnTextHandler(this@CertificadoVigenciaOrganoDirectivoFragment)))
            etRazonSocial.addTextChangedListener(TextChangeListener(ClearOnTextHandlerTwo(this@CertificadoVigenciaOrganoDirectivoFragment)))
            etRazonSocial.setupTextInput()
            etCargoDatoAdicional.addTextChangedListener(TextChangeListener(ClearOnTextHandlerThree(this@CertificadoVigenciaOrganoDirectivoFragment)))
            etCargoDatoAdicional.setupTextInput()
            etFolio.addTextChangedListener(TextChangeListener(ClearOnTextHandlerFour(this@CertificadoVigenciaOrganoDirectivoFragment)))
            etTomo.addTextChangedListener(TextChangeListener(ClearOnTextHandlerFive(this@CertificadoVigenciaOrganoDirectivoFragment)))

            // Starts with an empty list, so no entries are shown until items are added.
            val asientoAdapter = AsientoAdapter()
            asientoAdapter.items = ArrayList()
            asientoAdapter.onClick = HideAddButtonHandler(this)
            adapter = asientoAdapter
            rvAsientos.adapter = asientoAdapter
            rvAsientos.layoutManager = LinearLayoutManager(requireContext())
            // Typing in the entry-number field drives the add button through its own handler.
            etNroAsiento.addTextChangedListener(TextChangeListener(AddButtonVisibilityHandler(this)))

            // Clicks on the add button go through `ClickDispatcher`, which holds both the fragment
            // and the binding.
            btnAddAsiento.setOnClickListener(ClickDispatcher(7, this@CertificadoVigenciaOrganoDirectivoFragment, this))
            // Special types search by tomo and folio ("tomo-folio"), the others by partida number.
            btnSearch.setOnClickListener {
                ViewUtils.hideKeyboard(this@CertificadoVigenciaOrganoDirectivoFragment)
                // For a special type with tomo "12" and folio "345", this sends "12-345".
                // Otherwise it sends the number field's text as typed.
                val entryNumber = if (viewModel.isSpecialType()) "${etTomo.text}-${etFolio.text}" else etNumero.text.toString()
                // Runs in the view model's scope, which is tied to the view model's lifetime
                // rather than to this view's.
                viewModel.viewModelScope.launch { viewModel.solicitar(certificateType, entryNumber) }
            }

            // The office and "solicitar por" fields share the same dispatcher code. The
            // certificate-type field uses a different listener.
            spOficinaRegistral.setOnFocusChangeListener(FragmentFocusDispatcher(this@CertificadoVigenciaOrganoDirectivoFragment, 1))
            etSolicitarPor.setOnFocusChangeListener(FragmentFocusDispatcher(this@CertificadoVigenciaOrganoDirectivoFragment, 1))
            etCertificateType.setOnFocusChangeListener(FragmentFocusListener(2, this@CertificadoVigenciaOrganoDirectivoFragment))
        }
    }

    private fun setupObservers() {
        // The loading state is observed before the loads below start, so their loading changes
        // reach the handler.
        observeData(viewModel.loading, LoadingVisibilityListener(this))
        // Starts loading the offices. Its result arrives through the `registrationOffices` stream
        // observed below.
        viewModel.viewModelScope.launch { viewModel.loadOficinasRegistrales() }
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = LoadAppliesTypesContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)
        // Each stream is paired with one handler that receives this fragment.
        observeData(viewModel.registrationOffices, FirstDropdownBinder(this))
        observeData(viewModel.certificateTypes, SecondDropdownBinder(this))
        observeData(viewModel.legalBooks, ThirdDropdownBinder(this))
        observeData(viewModel.selectedCertificateType, SpinnerSelectionHandler(this))
        observeData(viewModel.selectedLegalBook, LibroRegistralSelectionHandler(this))
        observeData(viewModel.errors, SelectedRecordHandler(this))
        observeData(viewModel.searchEnabled, SearchResultPaymentHandler(this))
        observeData(viewModel.names, ListResultPaymentHandler(this))
        observeData(viewModel.validityResult, PaymentNavigationHandler(this))
    }

    /**
     * Shows each string in `items` as a row with a title and a delete button.
     */
    class AsientoAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField
        var items: MutableList<String> = mutableListOf()
        @JvmField
        var onClick: () -> Any? = {}

        inner class AsientoViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.rootLayout)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            /**
             * Inflates one row per holder. The parent is cast to `RecyclerView`, which holds
             * because this adapter is only attached to one.
             */
            val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
            return AsientoViewHolder(binding)
        }

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val binding = (holder as AsientoViewHolder).binding
            val item = items[position]
            // A new remove action is built on every bind. It captures this adapter and the row's
            // string at bind time, not the row position.
            val remove = RemoveItemAction(this, item)
            binding.titleText.setText(item)
            binding.deleteButton.setOnClickListener(ActionClickListener(remove, 12))
        }
    }
}
