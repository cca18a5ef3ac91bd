/*
 * Shows zones for a search by name and sends the selected ones to the next destination. On view
 * creation it wires the close and search buttons, observes errors, launches ZonesLoader in the
 * view model's scope, then observes zones and loading. Search wraps the adapter's selected items
 * in ZonesSelected under the "zones" key.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.ZonesSelected
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchByNameBinding
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.adapter.SearchByNameAdapter
import searchbyname.ErrorObserver
import searchbyname.LoadingObserver
import searchbyname.ZonesLoader
import searchbyname.ZonesObserver

@AndroidEntryPoint
class SearchByNameFragment :
    Hilt_SearchByNameFragment<FragmentSearchByNameBinding>(FragmentSearchByNameBinding::inflate) {

    /**
     * Obtained through viewModels(), so the instance is scoped to this fragment and kept across
     * configuration changes.
     */
    val viewModel: SearchByNameViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { findNavController().popBackStack() }
        binding.btnSearch.setOnClickListener {
            // The chosen zones go on to the next screen.
            val zones = (binding.recyclerView.adapter as? SearchByNameAdapter)?.items.orEmpty().filter { it.selected }
            // If the adapter is absent or of another type, the safe cast yields null and an empty
            // ZonesSelected is still sent.
            findNavController().navigate(R.id.zoneSelection_searchByNameFragment, bundleOf("zones" to ZonesSelected(zones)))
        }

        observe(viewModel.errors, ErrorObserver(this))
        // Loads the available zones
        viewModel.viewModelScope.launch(block = ZonesLoader(viewModel))
        observe(viewModel.zones, ZonesObserver(this))
        observe(viewModel.loading, LoadingObserver(this))
    }

    companion object {
        const val initialState = 0
    }

}
