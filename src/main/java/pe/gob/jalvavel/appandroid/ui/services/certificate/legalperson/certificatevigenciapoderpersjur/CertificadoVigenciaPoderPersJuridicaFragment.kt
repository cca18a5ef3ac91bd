/*
 * Runs a request form for a legal-person power-validity certificate: the user picks a registration
 * office and a request type, then gives either a partida number or a book with tomo and folio, the
 * representative's data, a list of asiento numbers and a declaration checkbox. Every required
 * input's listener calls updateSearchButton, which reads the current field texts and the dropdown
 * tags as the selection and enables search only when the form is complete. Loading offices, types
 * and books and submitting the request all run as coroutines in the view model's scope. The
 * observers fill the dropdowns from the view model's streams, switch fields by request type and
 * hand results to the payment and message handlers.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.input.alphanumericOnly
import app.input.isFilled
import app.input.nameOnly
import app.input.numericOnly
import app.input.observe
import app.input.textOnly
import app.ui.edittext.TextChangeListener
import app.certificate.vigencia.AsientoListPaymentHandler
import android.widget.ArrayAdapter
import androidx.lifecycle.viewModelScope
import app.certificate.MultiFragmentItemClickListener
import app.certificate.vigencia.AppliesTypesLoader
import app.certificate.vigencia.librosRegistralesCoroutine
import app.certificate.vigencia.oficinasRegistralesCoroutine
import app.certificate.vigencia.solicitarCertificadoCoroutine
import app.input.CertificateFragmentFocusListener
import app.input.ViewUtils
import app.ui.certificate.FragmentFocusDispatcher
import app.ui.click.SelectorItemClickListener
import app.ui.click.ServiceItemClickListener
import app.ui.edittext.clear
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.certificate.vigencia.PaymentNavigation
import app.certificate.vigencia.ResultHandler
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPersonaJuridicaBinding
import app.ui.binding.ItemBinding

@AndroidEntryPoint
class CertificadoVigenciaPoderPersJuridicaFragment :
    Hilt_CertificadoVigenciaPoderPersJuridicaFragment<FragmentCertificadoVigenciaPoderPersonaJuridicaBinding>(
        FragmentCertificadoVigenciaPoderPersonaJuridicaBinding::inflate,
    ) {
    /**
     * Read from the "certificate" argument in onViewCreated and passed to the submit and
     * book-loading coroutines, so it stays null if the argument is absent.
     */
    @JvmField var certificateType: CertificateType? = null
    @JvmField var legalRecord: LegalRecord? = null
    /**
     * Created in onViewCreated, so the add-asiento click handler may force-unwrap it only after
     * that setup has run.
     */
    @JvmField var asientosAdapter: AsientosAdapter? = null
    /**
     * Mirrors the declaration checkbox as "S" when checked and "N" otherwise, and starts as "N" to
     * match the unchecked box.
     */
    @JvmField var declarationFlag = "N"
    val viewModel: CertificadoVigenciaPoderPersJuridicaViewModel by viewModels()

    companion object {
        const val INITIAL_VALUE = 0
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        certificateType = arguments?.getParcelable("certificate")
        legalRecord = arguments?.getParcelable("legalRecord")
        val b = binding
        // Sets the button's state once before any listener exists, so an empty form starts with
        // search disabled.
        updateSearchButton()

        b.spOficinaRegistral.setText("")
        b.etNumero.numericOnly()
        b.etNroAsiento.alphanumericOnly()
        b.etCargoOApoderado.textOnly()

        // Only fields that updateSearchButton checks get a re-evaluation listener, which is why
        // etApeMaterno only gets an input filter below.
        b.etNumero.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etFolio.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etTomo.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etCargoDato.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etCargoDato.textOnly()
        b.etApePaterno.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etApePaterno.nameOnly()
        b.etApeMaterno.nameOnly()
        b.etNombres.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etNombres.nameOnly()
        b.etCargoOApoderado.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etCargoOApoderado.nameOnly()
        b.etRazonSocial.addTextChangedListener(TextChangeListener { updateSearchButton() })
        b.etRazonSocial.nameOnly()
        b.checkDeclaro.setOnCheckedChangeListener { _, checked ->
            updateSearchButton()
            declarationFlag = if (checked) "S" else "N"
        }
        // When a removal leaves the list empty, the first callback hides the asiento box;
        // otherwise the second callback re-checks the search button.
        asientosAdapter =
            AsientosAdapter(
                mutableListOf(),
                { b.boxAsientosHost.isVisible = false },
                { updateSearchButton() },
            )
        b.rvAsientos.adapter = asientosAdapter
        b.rvAsientos.layoutManager = LinearLayoutManager(requireContext())
        // The add button follows the field, enabled only while it holds text.
        b.etNroAsiento.addTextChangedListener(TextChangeListener {
            b.btnAddAsiento.isEnabled = !b.etNroAsiento.text.isNullOrEmpty()
        })
        b.btnAddAsiento.setOnClickListener {
            val valor = b.etNroAsiento.text.toString()
            val adapter = asientosAdapter!!
            // Empty or repeated numbers are ignored, so adding "12" twice keeps a single entry,
            // which the delete handler's indexOf lookup relies on.
            if (valor.isNotEmpty() && adapter.items.none { nro -> nro == valor }) {
                adapter.items.add(valor)
                // The new value was appended at the end, so it is at index size - 1.
                adapter.notifyItemInserted(adapter.items.size - 1)
                updateSearchButton()
                // Clearing the field fires the listener above and disables the add button again.
                b.etNroAsiento.setText("")
                b.boxAsientosHost.isVisible = true
            }
        }
        // Natural-person mode shows the name fields and juridical mode shows the business-name
        // field, and updateSearchButton requires a different set of fields for each.
        b.rgRepresentante.setOnCheckedChangeListener { _, checkedId ->
            val natural = checkedId == R.id.rb_representante_natural
            b.boxNatural.isVisible = natural
            b.boxJuridica.isVisible = !natural
            updateSearchButton()
        }
        // Special types search by tomo and folio ("tomo-folio"), the others by partida number.
        b.btnSearch.setOnClickListener {
            ViewUtils.hideKeyboard(this)
            // For example, tomo "5" and folio "120" give "5-120"; in the other mode the partida
            // number text is sent unchanged.
            val referenceNumber = if (viewModel.isSpecialType()) "${b.etTomo.text}-${b.etFolio.text}" else b.etNumero.text.toString()
            viewModel.viewModelScope.launch { solicitarCertificadoCoroutine(viewModel, certificateType, referenceNumber) }
        }
        b.spOficinaRegistral.onFocusChangeListener = FragmentFocusDispatcher(this, 3)
        b.etSolicitarPor.onFocusChangeListener = FragmentFocusDispatcher(this, 3)
        b.etCertificateType.onFocusChangeListener = CertificateFragmentFocusListener(2, this)

        // Errors from the view model are routed to ResultHandler instead of being shown here.
        observe(viewModel.errors, ResultHandler(this@CertificadoVigenciaPoderPersJuridicaFragment))

        // Offices and request types load once at view creation, and their observers below fill the
        // dropdowns when the data arrives.
        viewModel.viewModelScope.launch { oficinasRegistralesCoroutine(viewModel) }
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = AppliesTypesLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)

        observe(viewModel.loading) { loading ->
            if (loading) ViewUtils.show(b.loadingContainer.root) else ViewUtils.hide(b.loadingContainer.root)
        }
        // Each new office list clears the shown text and replaces the adapter, so a stale
        // selection text does not remain.
        observe(viewModel.registrationOffices) { offices ->
            b.spOficinaRegistral.clear()
            b.spOficinaRegistral.setAdapter(ArrayAdapter(requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, offices))
            b.spOficinaRegistral.onItemClickListener = ServiceItemClickListener(this, b.spOficinaRegistral, 1)
        }
        observe(viewModel.certificateTypes) { types ->
            b.etSolicitarPor.clear()
            b.etSolicitarPor.setAdapter(ArrayAdapter(requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, types))
            b.etSolicitarPor.onItemClickListener = SelectorItemClickListener(this, b.etSolicitarPor, 2)
        }
        // The special type (tomo and folio) shows the book and tomo/folio fields and loads the
        // books; the others ask for the partida number.
        observe(viewModel.selectedCertificateType) {
            // Clearing these on every type change stops values typed in the other mode from
            // counting toward enabling search; each setText also fires its field's listener.
            b.etTomo.setText("")
            b.etNumero.setText("")
            b.etFolio.setText("")
            val special = viewModel.isSpecialType()
            b.tomoFolioContainer.isVisible = special
            b.tilNumero.isVisible = !special
            if (special) viewModel.viewModelScope.launch { librosRegistralesCoroutine(viewModel, certificateType) }
            // Re-checks the button because the required fields have just changed with the mode.
            updateSearchButton()
        }
        // Books replace the book dropdown's contents the same way, and only arrive after the
        // special-type branch above has started loading them.
        observe(viewModel.legalBooks) { books ->
            b.etCertificateType.clear()
            b.etCertificateType.setAdapter(ArrayAdapter(requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, books))
            b.etCertificateType.onItemClickListener = MultiFragmentItemClickListener(b.etCertificateType, this, 1)
        }
        // A book choice can complete the special-mode requirements, so the button is re-checked.
        observe(viewModel.selectedLegalBook) { updateSearchButton() }
        // A validated partida goes on to the payment screen like the search's go-ahead; any other
        // status shows its message.
        observe(viewModel.validityResult) { partida ->
            if (partida.status == 0) PaymentNavigation(this).invoke(true)
            else ViewUtils.showMessage(b.container, partida.message)
        }
        // The search go-ahead and the asiento-name results each have their own handler for moving
        // on to payment.
        observe(viewModel.searchEnabled, PaymentNavigation(this@CertificadoVigenciaPoderPersJuridicaFragment))
        observe(viewModel.names, AsientoListPaymentHandler(this@CertificadoVigenciaPoderPersJuridicaFragment))
    }

    // Enables the search button only when every required field for the current mode is filled
    fun updateSearchButton() {
        val b = binding
        // A null tag counts as empty. For example, in special and natural mode, search needs an
        // office tag, a type tag, a book tag, tomo, folio, paternal surname, given names, cargo
        // and the ticked box, while the maternal surname is never required.
        val enabled =
            (b.spOficinaRegistral.tag ?: "").toString().isNotEmpty() &&
                (b.etSolicitarPor.tag ?: "").toString().isNotEmpty() &&
                (
                    if (!viewModel.isSpecialType()) b.etNumero.text.toString().isNotEmpty()
                    else (b.etCertificateType.tag ?: "").toString().isNotEmpty() &&
                        b.etFolio.text.toString().isNotEmpty() &&
                        b.etTomo.text.toString().isNotEmpty()
                ) &&
                (
                    if (b.rgRepresentante.checkedRadioButtonId == R.id.rb_representante_natural)
                        b.etApePaterno.isFilled() &&
                            b.etNombres.isFilled() &&
                            b.etCargoOApoderado.isFilled()
                    else
                        b.etRazonSocial.isFilled() &&
                            b.etCargoOApoderado.isFilled()
                ) &&
                b.checkDeclaro.isChecked
        // The enabled state is applied through ViewUtils in both directions, so every call leaves
        // the button matching the current form.
        if (enabled) {
            ViewUtils.enable(b.btnSearch)
        } else {
            ViewUtils.disable(b.btnSearch)
        }
    }

    /**
     * Holds the asiento numbers in the fragment-owned list that the add button appends to, and
     * removes entries itself on delete.
     */
    class AsientosAdapter(
        val items: MutableList<String>,
        private val onRemoveAsiento: () -> Unit,
        private val onSelectAsiento: () -> Unit,
    ) : RecyclerView.Adapter<AsientosAdapter.AsientoViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ) = AsientoViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(
            holder: AsientoViewHolder,
            position: Int,
        ) {
            val item = items[position]
            holder.binding.titleText.text = item
            holder.binding.deleteButton.setOnClickListener {
                // The item is looked up when the click happens, not by the bound position, because
                // earlier removals shift positions; a missing item gives -1, which equals
                // NO_POSITION, so nothing is removed.
                val pos = items.indexOf(item)
                if (pos != RecyclerView.NO_POSITION) {
                    items.removeAt(pos)
                    notifyItemRemoved(pos)
                    // After the removal has been notified, the callback either hides the empty box
                    // or re-checks the search button.
                    if (items.isEmpty()) onRemoveAsiento() else onSelectAsiento()
                }
            }
        }

        /**
         * Uses the binding's rootLayout as the item view and keeps the binding so onBindViewHolder
         * can set the text and delete handler.
         */
        inner class AsientoViewHolder(
            val binding: ItemBinding,
        ) : RecyclerView.ViewHolder(binding.rootLayout)
    }
}
