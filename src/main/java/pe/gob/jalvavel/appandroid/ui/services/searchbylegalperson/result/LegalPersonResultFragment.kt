/*
 * Shows the outcome of a legal-person search. On view creation it attaches listeners to the search
 * field and result list, reads the search criteria from the fragment arguments and, if they are
 * present, starts the search in the view model's scope. Errors, results and loading state are
 * observed through separate observer objects that each receive this fragment.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.result

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.observe
import app.ui.edittext.TextChangeListener
import prirorix.FragmentFocusListener
import kotlinx.coroutines.launch
import legalresult.LoadingObserver
import legalresult.ErrorsObserver
import legalresult.ResultsObserver
import legalresult.SearchBlock
import legalresult.SearchTextWatcher
import legalresult.SearchTouchListener
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson
import pe.gob.jalvavel.appandroid.databinding.FragmentLegalPersonResultBinding

class LegalPersonResultFragment :
    Hilt_LegalPersonResultFragment<FragmentLegalPersonResultBinding>(FragmentLegalPersonResultBinding::inflate) {

    private val viewModel: LegalPersonSearchResultViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.etSearch.onFocusChangeListener = FragmentFocusListener(this, 2)
        binding.etSearch.addTextChangedListener(TextChangeListener(SearchTextWatcher(binding)))
        binding.rvLegalSearch.setOnTouchListener(SearchTouchListener(this))

        // Search criteria handed over in the fragment arguments
        val searchParams = arguments?.getParcelable<SearchLegalPerson>("information")

        observe(viewModel.errors, ErrorsObserver(this))

        // Without arguments or an "information" entry no search runs, though the observers are
        // still registered.
        if (searchParams != null)
            // Launched in viewModelScope, the search is cancelled when the view model is cleared,
            // not when this view is destroyed.
            viewModel.viewModelScope.launch(block = SearchBlock(viewModel, searchParams))

        observe(viewModel.results, ResultsObserver(this))
        observe(viewModel.loading, LoadingObserver(this))
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
