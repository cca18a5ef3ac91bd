/*
 * Shows the detail of one partida, taken from the fragment arguments, as two lists of notices,
 * each in its own RecyclerView. The view model exposes error, loading and two notice-list streams,
 * and the fragment observes all four. It then starts four loads through loadMandatos and
 * loadDetalle, using the codes "PTD" and "PUB". Every list a stream emits gets a fresh adapter
 * swapped into the matching recycler.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mandatos.loadDetalle
import mandatos.loadMandatos
import androidx.core.view.isVisible
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse
import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinDetailBinding
import pe.gob.jalvavel.appandroid.databinding.ItemDetailMandatoBinding

@AndroidEntryPoint
class AlertaPartidaDetailFragment : Hilt_AlertaPartidaDetailFragment<FragmentCymeLinDetailBinding>(
    FragmentCymeLinDetailBinding::inflate
) {

    private lateinit var partida: PartidaItemResponse

    private val viewModel: AlertaPartidaDetailViewModel by viewModels()

    private lateinit var emailAdapter: DetailMandatoAdapter
    private lateinit var smsAdapter: DetailMandatoAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Required argument: the fragment must be created with a Parcelable under "partida",
        // otherwise this throws a NullPointerException.
        partida = arguments?.getParcelable("partida")!!

        // Local copy of the binding that the observer lambdas below capture.
        val binding = binding


        observe (viewModel.errors) { showErrorModel(it) }
        observe (viewModel.loading) { binding.loadingContainer.root.isVisible = it }
        // Each emission builds a new adapter over the emitted list instead of changing the shown
        // one, because an adapter's list is fixed once it is created.
        observe (viewModel.emailNotices) { emailAdapter = DetailMandatoAdapter(it); binding.primaryRecycler.adapter = emailAdapter }
        observe (viewModel.smsNotices) { smsAdapter = DetailMandatoAdapter(it); binding.secondaryRecycler.adapter = smsAdapter }


        // Four separate coroutines in the view model's scope keep running across view recreation
        // until the view model is cleared, and nothing fixes the order in which they finish.
        viewModel.apply {
            viewModelScope.launch {
                loadMandatos(viewModel, partida, "PTD")
            }

            viewModelScope.launch {
                loadMandatos(viewModel, partida, "PUB")
            }

            viewModelScope.launch {
                loadDetalle(viewModel, partida,"PTD")
            }

            viewModelScope.launch {
                loadDetalle(viewModel, partida,"PUB")
            }
        }

        // Empty placeholder adapters give both recyclers an adapter and layout manager before the
        // first list arrives.
        emailAdapter = DetailMandatoAdapter(ArrayList())
        binding.primaryRecycler.apply {
            adapter = emailAdapter
            // Turned off so the list leaves scrolling to its parent layout.
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
        }


        smsAdapter = DetailMandatoAdapter(ArrayList())
        binding.secondaryRecycler.apply {
            adapter = smsAdapter
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext())
        }

    }

    /**
     * Binds each notice's date and message into one row; the list is given once and never changes.
     */
    class DetailMandatoAdapter(
        private val items: List<DetailMandatoResponse>
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): RecyclerView.ViewHolder {
            val binding = ItemDetailMandatoBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return MandatoViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val notice = items[position]
            // The cast holds because onCreateViewHolder only creates MandatoViewHolder.
            val view = holder as MandatoViewHolder
            val binding = view.binding

            binding.date.text = notice.notificationDate
            binding.message.text = notice.message
        }

        inner class MandatoViewHolder(val binding: ItemDetailMandatoBinding)
            : RecyclerView.ViewHolder(binding.root)

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
