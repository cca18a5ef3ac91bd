/*
 * Searches for registry partidas and lets the user add one to the alerts. The view model's
 * SingleLiveEvent fields drive the spinners, the loading overlay, the result list and the return
 * to the previous screen. This fragment starts the parameter loads and the search in the view
 * model's scope. The accept button stays disabled until updateAcceptButtonState finds an office
 * tag and the fields that the selected type and subtype require. Rows of the result list are built
 * by PartidaAdapter, whose add icon passes the tapped item to PartidaSelectedConsumer.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.partidas.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.alerta.ListSpinnerBinder
import app.alerta.NavigateBackObserver
import app.alerta.PartidaSelectedConsumer
import app.alerta.PartidasResultObserver
import app.alerta.TipoBusquedaSpinnerBinder
import app.alerta.TipoPartidaSpinnerBinder
import app.alerta.TipoPartidaSpinnerLoader
import app.alerta.getOficinas
import app.alerta.searchPartida
import app.input.ViewUtils
import app.input.observeSingleEvent
import app.input.setupPlateInput
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPartidaAddBinding
import pe.gob.jalvavel.appandroid.databinding.LayoutAlertaPartidaEncontradaItemBinding

@AndroidEntryPoint
class AlertaPartidaAddFragment :
    Hilt_AlertaPartidaAddFragment<FragmentAlertaPartidaAddBinding>(FragmentAlertaPartidaAddBinding::inflate) {
    val viewModel by viewModels<AlertaPartidaAddViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // While the result list is shown, back closes it instead of leaving the screen
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.rvListPartidas.isVisible) {
                    binding.rvListPartidas.isVisible = false
                    binding.searchContainer.isVisible = true
                } else {
                    // Disabling the callback before calling onBackPressed keeps that call from
                    // coming back to this handler, so the dispatcher falls through to the default
                    // back action.
                    isEnabled = false
                    activity?.onBackPressed()
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model's postError hides the loading overlay before the error reaches
        // showErrorModel.
        observeSingleEvent(viewModel.errors, ::showErrorModel)
        observeSingleEvent(viewModel.loadingState) { binding.loadingContainer.root.isVisible = it }

        observeSingleEvent(viewModel.offices, ListSpinnerBinder(this))
        observeSingleEvent(viewModel.documentTypes, TipoBusquedaSpinnerBinder(this))
        observeSingleEvent(viewModel.subtypes, TipoPartidaSpinnerBinder(this))
        observeSingleEvent(viewModel.partidas, PartidasResultObserver(this))
        observeSingleEvent(viewModel.partidaAdded, NavigateBackObserver(this))

        // The two parameter lists load in separate coroutines.
        @Suppress("UNCHECKED_CAST")
        viewModel.viewModelScope.launch(block = TipoPartidaSpinnerLoader(viewModel, null) as suspend CoroutineScope.() -> Unit)
        // getOficinas runs independently of the subtype load, so either list may arrive first.
        viewModel.viewModelScope.launch {
            viewModel.getOficinas()
        }

        binding.etPlaca.setupPlateInput()

        // Each of the three fields re-checks the button, because which field is required depends
        // on the selected document type and subtype.
        binding.etDocumento.doOnTextChanged { _, _, _, _ -> updateAcceptButtonState() }
        binding.etFolioFoja.doOnTextChanged { _, _, _, _ -> updateAcceptButtonState() }
        binding.etPlaca.doOnTextChanged { _, _, _, _ -> updateAcceptButtonState() }

        // The office and the registry and search types come from the selections in the view
        // model; the number, the folio/foja and the plate from the fields.
        binding.btnAccept.setOnClickListener {
            // Because it is launched in the view model's scope, the search keeps running even if
            // the fragment's view is destroyed before it finishes.
            viewModel.viewModelScope.launch {
                viewModel.searchPartida(
                    binding.etDocumento.text.toString(),
                    binding.etFolioFoja.text.toString(),
                    binding.etPlaca.text.toString()
                )
            }
        }

        // The list starts empty. The add icon of a found partida adds it to the alerts.
        adapter = PartidaAdapter(mutableListOf(), PartidaSelectedConsumer(this, binding))

        binding.rvListPartidas.adapter = adapter
        binding.rvListPartidas.layoutManager = LinearLayoutManager(requireContext())
    }

    // Vehicle records ("24000") need a plate, the others a document number;
    // subtype "T" also needs the folio/foja field.
    fun updateAcceptButtonState() {
        // The tag on the office field marks that an office has been chosen. A missing tag counts
        // as empty and keeps the button disabled.
        val tag = (binding.etAgencia.tag ?: "").toString()
        if (tag.isNotEmpty()) {
            val requiredFieldFilled =
                if (viewModel.selectedDocumentType.value != null && viewModel.selectedDocumentType.value?.id == "24000")
                    binding.etPlaca.text.toString().isNotEmpty()
                else
                    binding.etDocumento.text.toString().isNotEmpty()
            if (requiredFieldFilled) {
                // No subtype selected enables the button once the required field is filled.
                // Subtype "T" with an empty folio/foja disables it, and any other subtype enables
                // it.
                if (viewModel.selectedSubtype.value == null) ViewUtils.enable(binding.btnAccept)
                else if (viewModel.selectedSubtype.value?.id == "T") {
                    if (binding.etFolioFoja.text.toString().isNotEmpty())
                        ViewUtils.enable(binding.btnAccept)
                    else ViewUtils.disable(binding.btnAccept)
                } else
                    ViewUtils.enable(binding.btnAccept)
            } else {
                ViewUtils.disable(binding.btnAccept)
            }
        } else {
            ViewUtils.disable(binding.btnAccept)
        }
    }

    /**
     * Set in onViewCreated and null before that.
     */
    var adapter: PartidaAdapter? = null

    /**
     * The adapter has a single view type. Its list starts empty and is replaced or filled only
     * through items.
     */
    class PartidaAdapter(
        val items: MutableList<BuscarPartidaItemResponse>,
        val onAddClick: (BuscarPartidaItemResponse) -> Unit,
    ) : RecyclerView.Adapter<PartidaAdapter.PartidaViewHolder>() {
        class PartidaViewHolder(val binding: LayoutAlertaPartidaEncontradaItemBinding) : RecyclerView.ViewHolder(binding.root) {
            companion object {
                const val ITEM_TYPE = 0
            }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            PartidaViewHolder(
                LayoutAlertaPartidaEncontradaItemBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )

        override fun onBindViewHolder(holder: PartidaViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                tvTitle.text = item.descripcion
                tvPartida.text = item.numPartida

                // The listener captures the item bound at this position, so a tap reports that
                // item even if the list changes later.
                imgAdd.setOnClickListener {
                    onAddClick.invoke(item)
                }
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
