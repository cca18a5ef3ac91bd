/*
 * Shows the user's mandates in a list, loads them through the view model's repository when the
 * view is created, and turns repository failures into short toasts. The adapter's item list is the
 * shared state: the mandates observer refills it, and the enable rule for the add button reads its
 * size. Delete asks for confirmation in a dialog, then deletes and reads the list again. Tapping
 * an item opens its detail screen with the mandate in the bundle, and the add button opens the
 * form only while fewer than MAX_INDEX mandates are shown.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse
import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinListBinding
import pe.gob.jalvavel.appandroid.databinding.LayoutCymeLinListItemBinding

@AndroidEntryPoint
class CymeLinListFragment : Hilt_CymeLinListFragment<FragmentCymeLinListBinding>(FragmentCymeLinListBinding::inflate) {
    private val viewModel by viewModels<CymeLinListViewModel>()

    private lateinit var adapterMandatos: CymeLinAdapter

    private var itemCount = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding

        observe(viewModel.errors) { error ->
            Toast.makeText(requireContext(), error.message, Toast.LENGTH_SHORT).show()
        }
        // The loading container shows while the list request runs
        observe(viewModel.loading) { isLoading ->
            binding.loadingContainer.root.isVisible = isLoading
        }
        // Each new list replaces the adapter's contents in full and then re-checks the cap, so
        // with 4 mandates the add button is enabled and with 5 it is disabled.
        observe(viewModel.mandatos) { mandatos ->
            adapterMandatos.items.clear()
            adapterMandatos.items.addAll(mandatos)
            adapterMandatos.notifyDataSetChanged()
            binding.btnAdd.isEnabled = adapterMandatos.itemCount < MAX_INDEX
        }

        viewModel.viewModelScope.launch {
            try {
                viewModel.loading.value = true
                // On success, loading is cleared only after the list is published; on failure, the
                // view model's postError clears it instead.
                viewModel.mandatos.value = viewModel.repository.getMandatos()
                viewModel.loading.value = false
            } catch (e: Exception) {
                viewModel.postError(e)
            }
        }

        // The adapter starts with an empty list that the mandates observer fills; its callbacks
        // reach back into the fragment for the dialog and navigation.
        adapterMandatos = CymeLinAdapter(
            items = arrayListOf(),
            onDeleteClick = { mandato ->
                val dialog = CymeLinRemoverDialog()
                dialog.onAcceptClick = {
                    viewModel.viewModelScope.launch {
                        // The delete runs without the loading indicator, and a failure in either
                        // the delete or the reload goes to the same error toast.
                        try {
                            viewModel.repository.deleteMandato(mandato)
                            // The list is read again so the removed mandate leaves it.
                            viewModel.mandatos.value = viewModel.repository.getMandatos()
                        } catch (e: Exception) {
                            viewModel.postError(e)
                        }
                    }
                }
                dialog.show(childFragmentManager, null)
            },
            onOpenDetailClick = { mandato ->
                NavHostFragment.findNavController(this@CymeLinListFragment).navigate(
                    R.id.action_cymeLinListFragment_to_cymeLinDetailFragment,
                    bundleOf("mandato" to mandato)
                )
            },

        )

        binding.rvListMandatos.adapter = adapterMandatos
        binding.rvListMandatos.layoutManager = LinearLayoutManager(requireContext())

        // The field is set only here, so it holds the count at setup time and later list updates
        // do not change it.
        itemCount = adapterMandatos.itemCount
        Log.e("rv0",itemCount.toString())
        // While the list is still empty, 0 < MAX_INDEX keeps the button enabled until the observer
        // recomputes it.
        binding.btnAdd.isEnabled = adapterMandatos.itemCount < MAX_INDEX
        binding.btnAdd.setOnClickListener {
            // The cap is checked again at click time, so a click that arrives while the list is
            // full does nothing.
            if (adapterMandatos.itemCount < MAX_INDEX) {
                NavHostFragment.findNavController(this@CymeLinListFragment).navigate(R.id.action_cymeLinListFragment_to_cymeLinFillFragment)
            }
        }

    }



    /**
     * Renders mandates from the mutable items list that the fragment owns and refills, and sends
     * row taps back through the two callbacks.
     */
    private class CymeLinAdapter(
        val items: ArrayList<MandatoItemResponse>,
        private val onDeleteClick: (MandatoItemResponse) -> Unit,
        private val onOpenDetailClick: (MandatoItemResponse) -> Unit,

    ) : RecyclerView.Adapter<CymeLinAdapter.MandatoViewHolder>() {

        inner class MandatoViewHolder(val binding: LayoutCymeLinListItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount(): Int {
            Log.e("pruebacontador",items.size.toString())
            return items.size
        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MandatoViewHolder {
            return MandatoViewHolder(LayoutCymeLinListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: MandatoViewHolder, position: Int) {

            // Listeners are set again on every bind, so a recycled row always acts on the mandate
            // it currently shows.
            val mandato = items[position]
            holder.binding.statusContainer.setOnClickListener { onOpenDetailClick(mandato) }
            holder.binding.btnDelete.setOnClickListener { onDeleteClick(mandato) }

            // The full name is the three name fields joined by single spaces; the lint suppression
            // above covers this concatenation in setText.
            holder.binding.tvName.text = mandato.noPersNatu + " " + mandato.apPatePersNatu + " " + mandato.apMatePersNatu
            holder.binding.tvFecha.text = mandato.feAltaCont
        }

    }

    companion object {
        /**
         * At most 5 mandates may exist before the add button is disabled.
         */
        private const val MAX_INDEX = 5
    }
}
