/*
 * Shows two lists of entries, each with a date and a message, for one mandato item passed in the
 * fragment arguments. onViewCreated reads the item and subscribes to the view model's error,
 * loading and two list events. It then starts a coroutine in the view model's scope that fetches
 * the primary list and then the secondary list through the repository. initAdapter gives both
 * recyclers an empty adapter and a vertical layout manager. Each list event swaps in a new
 * DetailAdapter, and a failed fetch goes to the view model's postError, which also turns off
 * loading.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alerta.mandatos.detail.DetailStateHandler
import alerta.mandatos.detail.LoadingVisibilityHandler
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse
import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinDetailBinding
import pe.gob.jalvavel.appandroid.databinding.ItemDetailMandatoBinding

@AndroidEntryPoint
class CymeLinDetailFragment :
    Hilt_CymeLinDetailFragment<FragmentCymeLinDetailBinding>(FragmentCymeLinDetailBinding::inflate) {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val viewModel: CymeLinDetailViewModel by viewModels()

    private lateinit var adapter: DetailAdapter
    private lateinit var secondaryAdapter: DetailAdapter
    /**
     * Assigned in onViewCreated before initObservers, which reads it when starting the fetch.
     */
    private lateinit var mandato: MandatoItemResponse

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or null "mandato" argument throws here, before any observer or adapter is set
        // up.
        mandato = arguments?.getParcelable<MandatoItemResponse>("mandato")!!
        with(binding) {
            initObservers()
            initAdapter()
        }
    }

    private fun initObservers() = with(viewModel) {
        observe(errors, DetailStateHandler(this@CymeLinDetailFragment))
        observe(loading, LoadingVisibilityHandler(this@CymeLinDetailFragment))
        // Each emission builds a new adapter over a copy of the list instead of updating the
        // current one, so the shown rows are replaced wholesale.
        observe(primaryDetails) {
            adapter = DetailAdapter(ArrayList(it))
            binding.primaryRecycler.adapter = adapter
        }
        observe(secondaryDetails) {
            secondaryAdapter = DetailAdapter(ArrayList(it))
            binding.secondaryRecycler.adapter = secondaryAdapter
        }
        // The coroutine captures the item itself, not the fragment
        val item = mandato
        // The two fetches run one after the other; if the first throws, the second is never made.
        viewModelScope.launch {
            try {
                loading.value = true
                primaryDetails.value = repository.consultarDetalleSntnCorreo(item)
                secondaryDetails.value = repository.consultarDetalleSntnSms(item)
                // Loading is cleared here only when both calls succeed; the failure path relies on
                // postError clearing it.
                loading.value = false
            } catch (err: Exception) {
                postError(err)
            }
        }
    }

    private fun FragmentCymeLinDetailBinding.initAdapter() {

        adapter = DetailAdapter(ArrayList())

        primaryRecycler.apply {
            adapter = this@CymeLinDetailFragment.adapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
        }

        secondaryAdapter = DetailAdapter(ArrayList())

        secondaryRecycler.apply {
            adapter = this@CymeLinDetailFragment.secondaryAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Its items cannot change after construction, so new data always arrives as a new adapter
     * instance.
     */
    class DetailAdapter(items: ArrayList<DetailMandatoResponse>) :
        RecyclerView.Adapter<DetailAdapter.DetailViewHolder>() {

        private val items: List<DetailMandatoResponse> = items

        inner class DetailViewHolder(val binding: ItemDetailMandatoBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailViewHolder =
            ItemDetailMandatoBinding.inflate(LayoutInflater.from(parent.context), parent, false).let { DetailViewHolder(it) }

        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: DetailViewHolder, position: Int) {
            val item = items[position]
            holder.binding.date.text = item.notificationDate
            holder.binding.message.text = item.message
        }
    }
}
