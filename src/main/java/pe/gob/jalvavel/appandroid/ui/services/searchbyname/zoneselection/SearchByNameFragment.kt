package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.input.observe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchByNameBinding
import searchbyname.ErrorObserver
import searchbyname.LoadingObserver
import searchbyname.ZonesLoader
import searchbyname.ZonesObserver

@AndroidEntryPoint
class SearchByNameFragment :
    ImageProvider<FragmentSearchByNameBinding>(FragmentSearchByNameBinding::inflate) {

    private val viewModel: SearchByNameViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListener { findNavController().popBackStack() }
        binding.btnSearch.setOnClickListener { findNavController().navigate(R.id.zoneSelection_searchByNameFragment) }

        // Errors are observed before the zone load starts, so a failure from that load has an
        // observer. The load runs in viewModelScope, so it outlives this view and starts again
        // each time the view is recreated.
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
