/*
 * Shows request notifications (SolicitudNotiItemResponse rows) in a list that starts empty and
 * fills when the view model publishes results. Three observers are registered on the view model
 * before the load starts: errors become a long toast, the loading state toggles an overlay, and
 * notifications are copied into the adapter. The observer and the adapter share one mutable list,
 * which the observer replaces in place before asking for a full rebind.
 */
package pe.gob.jalvavel.appandroid.ui.home.notifcaciones

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pe.gob.jalvavel.appandroid.databinding.FragmentNotificacionesBinding
import app.ui.binding.NotificacionItemBinding
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.data.solicitud.model.SolicitudNotiItemResponse
import app.input.observe
import notifications.NotificationsItemClickAction
import notifications.NotificationsLoader

class NotificacionesFragment :
    Hilt_NotificacionesFragment<FragmentNotificacionesBinding>(FragmentNotificacionesBinding::inflate) {
    private val viewModel: NotificacionesViewModel by viewModels()
    /**
     * Null until onViewCreated builds it, and the notifications observer reaches it through ?., so
     * it does nothing while the adapter is null.
     */
    private var adapter: NotificacionesAdapter? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            val list: MutableList<SolicitudNotiItemResponse> = mutableListOf()
            // Starts empty; rows appear once the notifications observer fills this same list. A
            // tapped row opens its request's status.
            adapter = NotificacionesAdapter(list, NotificationsItemClickAction(this@NotificacionesFragment))
            recyclerView.adapter = adapter
            // With nested scrolling off, the list does not pass its scroll gestures to a scrolling
            // parent as nested-scroll events.
            recyclerView.isNestedScrollingEnabled = false
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
        }

        observe(viewModel.errors) { error ->
            Toast.makeText(requireContext(), error.toString(), Toast.LENGTH_LONG).show()
        }
        // When not loading, the overlay is set to GONE rather than INVISIBLE, so it takes no space
        // in the layout.
        observe(viewModel.loadingState) { isLoading ->
            binding.loadingContainer.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
        observe(viewModel.notifications) { notifications ->
            adapter?.apply {
                // Clearing first makes each emission a full replacement, so a repeated or shorter
                // result leaves no stale rows. notifyDataSetChanged then rebinds every visible row
                // because no finer change is computed.
                items.clear()
                items.addAll(notifications)
                notifyDataSetChanged()
            }
        }

        // Runs in the view model's scope, so the request outlives view recreation
        // A failure goes through the view model's postError, so the loading overlay is hidden
        // before the error toast appears.
        viewModel.viewModelScope.launch {
            // The loader receives the same view model whose errors, loading state and
            // notifications are observed above.
            NotificationsLoader(viewModel)()
        }
    }

    /**
     * Keeps no copy of the caller's mutable list and reads items by position on every bind, so
     * changes to the list appear only after a notify call.
     */
    class NotificacionesAdapter(
        val items: MutableList<SolicitudNotiItemResponse>,
        val onItemClick: (SolicitudNotiItemResponse) -> Unit
    ) :
        RecyclerView.Adapter<NotificacionesAdapter.NotificacionViewHolder>() {

        override fun getItemCount() = items.size

        override fun onBindViewHolder(
            holder: NotificacionViewHolder,
            position: Int
        ) =
            with(items[position]) {
                holder.binding.apply {
                    busqueda.text = strBusq
                    fecha.text = fecHor
                    // Inside apply the receiver is the row binding: the bare names strBusq and
                    // fecHor resolve to the item, but estado would resolve to the binding's view,
                    // so it needs the this@with label.
                    estado.text = this@with.estado
                }.container.setOnClickListener {
                    // Here this is the item from with, not the binding, because the lambda sits
                    // outside apply. The listener is reset on every bind, so a recycled row
                    // reports its current item.
                    onItemClick(this)
                }
            }

        /**
         * attachToParent is false because RecyclerView attaches the row view itself.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            NotificacionItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
                .let {
                    NotificacionViewHolder(
                        it
                    )
                }

        inner class NotificacionViewHolder(
            val binding: NotificacionItemBinding
        ) : RecyclerView.ViewHolder(binding.root)
    }
}
