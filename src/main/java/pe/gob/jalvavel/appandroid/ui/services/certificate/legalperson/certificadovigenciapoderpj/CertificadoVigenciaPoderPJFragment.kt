/*
 * Drives a form for one certificate request: it reads the chosen certificate type and record from
 * the fragment arguments, sets up the input fields, and enables the search button only once the
 * required fields are filled. Every relevant text change, focus loss or entry-list change calls
 * updateSearchButton, which re-checks the whole form. The search button builds a request code and
 * hands it to viewModel.submitRequestTask. The results come back through the view model streams
 * observed at the end of onViewCreated, and a nested adapter keeps the typed asiento entries as an
 * immutable list that is swapped out on each add or remove.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import app.input.ViewUtils
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding
import app.ui.binding.ItemBinding
import app.ui.edittext.TextChangeListener
import androidx.lifecycle.viewModelScope
import app.certificate.legalperson.AppliesTypesContinuation
import app.certificate.legalperson.LoadingVisibilityHandler
import app.certificate.legalperson.PartidaResultsCallback
import app.certificate.legalperson.PaymentAvailabilityHandler
import app.certificate.legalperson.PaymentSubmitHandler
import app.certificate.legalperson.PrimaryAutoCompleteBinder
import app.certificate.legalperson.RegistralBookSelectedHandler
import app.certificate.legalperson.SecondaryAutoCompleteBinder
import app.certificate.legalperson.SelectionResultCallback
import app.certificate.legalperson.SpinnerChangeHandler
import app.certificate.legalperson.TertiaryAutoCompleteBinder
import app.certificate.legalperson.loadRegistrationOfficesTask
import app.certificate.legalperson.submitRequestTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CertificadoVigenciaPoderPJFragment :
    Hilt_CertificadoVigenciaPoderPJFragment<FragmentCertificadoVigenciaPoderPjBinding>(
        FragmentCertificadoVigenciaPoderPjBinding::inflate
    ) {
    /**
     * Scoped to this fragment, so the same instance survives configuration changes and is shared
     * by all the observers registered below.
     */
    val viewModel: CertificadoVigenciaPoderPJViewModel by viewModels()
    @JvmField val personType: String = "J"

    /**
     * Assigned in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: PowerListAdapter
    @JvmField var certificateType: CertificateType? = null
    @JvmField var legalRecord: LegalRecord? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both stay null when the fragment has no arguments or the keys are missing.
        certificateType = arguments?.getParcelable("certificate")
        legalRecord = arguments?.getParcelable("legalRecord")

        binding.spOficinaRegistral.setText("")

        ViewUtils.configureNumero(binding.etNumero)
        ViewUtils.configureNroAsiento(binding.etNroAsiento)
        ViewUtils.configureCargo(binding.etCargoDatoAdicional)

        binding.etCargoOApoderado.isVisible = false
        binding.etCargoOApoderado.addTextChangedListener(TextChangeListener { updateSearchButton() })

        ViewUtils.configureCargo(binding.etCargoOApoderado)

        binding.etNumero.addTextChangedListener(TextChangeListener { updateSearchButton() })
        binding.etTomo.addTextChangedListener(TextChangeListener { updateSearchButton() })
        binding.etFolio.addTextChangedListener(TextChangeListener { updateSearchButton() })
        binding.etRazonSocial.addTextChangedListener(TextChangeListener { updateSearchButton() })
        ViewUtils.configureRazonSocial(binding.etRazonSocial)
        binding.etCargoDatoAdicional.addTextChangedListener(TextChangeListener { updateSearchButton() })

        // The list starts empty, and the adapter replaces it with a fresh copy on every change
        // instead of mutating it.
        val items = ArrayList<String>()
        // When the last entry is removed, onClear empties etNroAsiento, and onRemove re-checks the
        // search button after each removal.
        adapter = PowerListAdapter(
            items,
            onClear = { binding.etNroAsiento.setText("") },
            onRemove = { updateSearchButton() }
        )
        binding.rvAsientos.adapter = adapter
        binding.rvAsientos.layoutManager = LinearLayoutManager(requireContext())

        binding.etNroAsiento.addTextChangedListener(TextChangeListener {
            val newValue = binding.etNroAsiento.text.toString()
            // The add button shows only while the field has text, which also keeps empty entries
            // out of the list.
            binding.btnAddAsiento.isVisible = newValue.isNotEmpty()
        })

        binding.btnAddAsiento.setOnClickListener {
            val value = binding.etNroAsiento.text.toString()
            if (value.isNotEmpty()) {
                // Duplicates are allowed. The list is copied, extended and reassigned, and
                // notifyDataSetChanged redraws every row.
                val updatedList = adapter.items.toMutableList()
                updatedList.add(value)
                adapter.items = updatedList
                adapter.notifyDataSetChanged()
                binding.etNroAsiento.setText("")
                binding.rvAsientos.isVisible = true
                updateSearchButton()
            }
        }

        // Special types search by tomo and folio ("tomo-folio"), the others by partida number.
        binding.btnSearch.setOnClickListener {
            // Example: tomo "12" and folio "345" give "12-345" as typed, while numero "ab12" gives
            // "AB12", since only the number is uppercased.
            ViewUtils.hideKeyboard(this)
            val codeRequest = if (viewModel.isSpecialType()) "${binding.etTomo.text}-${binding.etFolio.text}"
                else binding.etNumero.text.toString().uppercase()
            viewModel.submitRequestTask(certificateType, codeRequest)
        }

        // These three fields are checked through their tag rather than their text, so losing focus
        // is the cue to re-evaluate once a selection may have set the tag.
        binding.spOficinaRegistral.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateSearchButton()
            }
        }

        binding.etSolicitarPor.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateSearchButton()
            }
        }

        binding.etCertificateType.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                updateSearchButton()
            }
        }

        ViewUtils.observe(this, viewModel.loading, LoadingVisibilityHandler(this))
        ViewUtils.observe(this, viewModel.errors, SelectionResultCallback(this))

        // The continuation is launched in the view model's own scope, so it is tied to the view
        // model's lifetime, not to this fragment's view. The cast is unchecked, so a type mismatch
        // would only fail at run time.
        viewModel.loadRegistrationOfficesTask()
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = AppliesTypesContinuation(viewModel, null) as suspend CoroutineScope.() -> Unit)

        ViewUtils.observe(this, viewModel.registrationOffices, PrimaryAutoCompleteBinder(this))
        ViewUtils.observe(this, viewModel.certificateTypes, SecondaryAutoCompleteBinder(this))
        ViewUtils.observe(this, viewModel.legalBooks, TertiaryAutoCompleteBinder(this))
        ViewUtils.observe(this, viewModel.selectedCertificateType, SpinnerChangeHandler(this))
        ViewUtils.observe(this, viewModel.selectedLegalBook, RegistralBookSelectedHandler(this))
        // The search's answers: a validated partida, the partidas found by number, or a plain
        // go-ahead; each hands the request to the payment screen.
        ViewUtils.observe(this, viewModel.validityResult, PaymentSubmitHandler(this))
        ViewUtils.observe(this, viewModel.names, PartidaResultsCallback(this))
        ViewUtils.observe(this, viewModel.searchEnabled, PaymentAvailabilityHandler(this))
    }

    /**
     * A missing tag counts as "" and so keeps the button disabled. For example, office and
     * "solicitar por" tags set, razon social "ACME" and numero "123" on a non-special type give
     * canEnable true, while for a special type the same input still needs the certificate-type
     * tag, tomo and folio. The asiento list is not part of the check.
     */
    fun updateSearchButton() {
        // The special type is searched by tomo/folio instead of by number
        val canEnable = (binding.spOficinaRegistral.tag ?: "").toString().isNotEmpty() &&
                        (binding.etSolicitarPor.tag ?: "").toString().isNotEmpty() &&
                        binding.etRazonSocial.text.toString().isNotEmpty() &&
                        (if (viewModel.isSpecialType()) {
                            (binding.etCertificateType.tag ?: "").toString().isNotEmpty() &&
                            binding.etFolio.text.toString().isNotEmpty() &&
                            binding.etTomo.text.toString().isNotEmpty()
                        } else {
                            binding.etNumero.text.toString().isNotEmpty()
                        })

        if (canEnable) {
            ViewUtils.enable(binding.btnSearch)
        } else {
            ViewUtils.disable(binding.btnSearch)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Holds the asiento entries, and lets each row delete itself through the callbacks passed in
     * by the fragment.
     */
    class PowerListAdapter(
        var items: List<String>,
        private val onClear: () -> Unit,
        private val onRemove: () -> Unit
    ) : RecyclerView.Adapter<PowerListAdapter.PowerViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PowerViewHolder {
            // The parent is cast to RecyclerView, so inflating into any other ViewGroup throws
            // ClassCastException.
            val binding = ItemBinding.inflate(LayoutInflater.from(parent.context), parent as RecyclerView)
            return PowerViewHolder(binding)
        }

        override fun onBindViewHolder(holder: PowerViewHolder, position: Int) {
            // The delete closure captures the item's value at bind time, not its position.
            val item = items[position]
            holder.bind(item) {
                val newList = items.toMutableList()
                // Removal is by value, so with duplicates such as ["5","5"] the first equal entry
                // goes whichever row was tapped, and the visible result is the same.
                newList.remove(item)
                items = newList
                notifyDataSetChanged()

                // The emptiness check runs on the new list before onRemove, so the input is
                // cleared before the search button is re-checked.
                if (items.isEmpty()) {
                    onClear()
                }

                onRemove()
            }
        }

        override fun getItemCount(): Int = items.size

        inner class PowerViewHolder(val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The click listener is replaced on every bind, so a recycled row deletes only the
             * item it currently shows.
             */
            fun bind(item: String, onRemove: () -> Unit) {
                binding.titleText.text = item
                binding.deleteButton.setOnClickListener {
                    onRemove()
                }
            }
        }
    }
}
