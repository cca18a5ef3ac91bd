/*
 * Shows the partidas in a RecyclerView and lets the user add, open or delete one. On view creation
 * the fragment subscribes to the view model's errors, loading flag and partidas, and starts the
 * list request. It then installs an empty adapter whose callbacks either navigate to the detail
 * screen or open a confirmation dialog that launches the delete. Each new partidas value replaces
 * the whole adapter and carries over the previous adapter's callbacks, so the adapter field must
 * be set before the first list arrives.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.partidas.list

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LayoutPartidaItemBinding
import app.ui.binding.ListScreenBinding
import app.alerta.coroutines.cancelPartida
import app.alerta.coroutines.getListData
import app.input.observe
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse

class AlertaPartidaListFragment : Hilt_AlertaPartidaListFragment<ListScreenBinding>(ListScreenBinding::inflate) {

    private val viewModel : AlertaPartidaListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewBinding = binding
        observe(viewModel.errors) { showErrorModel(it) }
        // The loading layer shows while the list and delete requests run
        observe(viewModel.loading) { viewBinding.contentBinding.root.isVisible = it }
        // Builds a new adapter from the delivered list instead of updating the old one. Reading
        // adapter.onDeleteClick needs the lateinit field assigned below, or it throws
        // UninitializedPropertyAccessException.
        observe(viewModel.partidas) {
            adapter = PartidaAdapter(it, adapter.onDeleteClick, adapter.onOpenDetailClick)
            viewBinding.recyclerView.adapter = adapter
        }

        // Runs in the view model's scope, so the request is not tied to this view and keeps going
        // if the view is destroyed.
        viewModel.viewModelScope.launch { viewModel.getListData() }

        viewBinding.button.setOnClickListener {
            NavHostFragment.findNavController(this@AlertaPartidaListFragment).navigate(R.id.action_nav_alerta_partida_to_alertaPartidaAddFragment)
        }

        // Starts with an empty list so the RecyclerView has an adapter before data arrives. The
        // delete callback deletes only after the dialog's accept button is pressed. The detail
        // callback passes the item under the key "partida", which bundleOf accepts only if the
        // item type is Parcelable or Serializable.
        adapter = PartidaAdapter(
            items = mutableListOf(),
            onDeleteClick = { partida ->
                val dialog = AlertaPartidaRemoverDialog()
                dialog.onAcceptListener = { viewModel.viewModelScope.launch { viewModel.cancelPartida(partida) } }
                dialog.show(childFragmentManager, null)
            },
            onOpenDetailClick = { partida ->
                NavHostFragment.findNavController(this@AlertaPartidaListFragment).navigate(R.id.action_nav_alerta_partida_to_alertaPartidaDetailFragment, bundleOf("partida" to partida))
            }
        )

        viewBinding.recyclerView.adapter = adapter
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    }

    lateinit var adapter: PartidaAdapter

    class PartidaAdapter(
        private val items: List<PartidaItemResponse>,
        val onDeleteClick: (PartidaItemResponse) -> Unit,
        val onOpenDetailClick: (PartidaItemResponse) -> Unit
    ) : RecyclerView.Adapter<PartidaAdapter.PartidaViewHolder>() {

        /**
         * Stores the layout's own text colors when the holder is created, so a recycled holder
         * that showed an active row can go back to them.
         */
        inner class PartidaViewHolder(val binding: LayoutPartidaItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val defaultInscripcionColors = binding.tvInscripcion.textColors
            val defaultPublicidadColors = binding.tvPublicidad.textColors
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PartidaViewHolder {
            // Inflated with attachToRoot false because the RecyclerView adds the row itself.
            val itemBinding = LayoutPartidaItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.layout_alerta_partida_list_item, parent, false))
            return PartidaViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: PartidaViewHolder, position: Int) {
            val item = items[position]
            val itemBinding = holder.binding
            // Listeners are set again on every bind so they capture the item now at this position,
            // not the one the holder showed before.
            itemBinding.statusContainer.setOnClickListener { onOpenDetailClick(item) }
            itemBinding.btnDelete.setOnClickListener { onDeleteClick(item) }
            itemBinding.tvTitle.text = item.nuPart
            itemBinding.tvType.text  = item.area
            itemBinding.tvZona.text  = "${item.region} - ${item.sede}"
            itemBinding.tvFecha.text = item.fecReg
            itemBinding.tvInscripcion.text = item.estado
            // A null estado becomes an empty string and case is ignored, so "ACTIVA" and "activa"
            // both get the highlight color. Anything else, null included, gets the stored default.
            val status = (item.estado ?: "").lowercase()
            if(status == "activa")
                itemBinding.tvInscripcion.setTextColor(Color.parseColor("#00a5a5"))
            else
                itemBinding.tvInscripcion.setTextColor(holder.defaultInscripcionColors)
            itemBinding.tvPublicidad.text = item.estadoAP
            val statusAP = (item.estadoAP ?: "").lowercase()
            if(statusAP == "activa")
                itemBinding.tvPublicidad.setTextColor(Color.parseColor("#00a5a5"))
            else
                itemBinding.tvPublicidad.setTextColor(holder.defaultPublicidadColors)
        }

        override fun getItemCount(): Int = items.size
    }

}
