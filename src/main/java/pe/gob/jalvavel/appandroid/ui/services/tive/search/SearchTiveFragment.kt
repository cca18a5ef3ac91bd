/*
 * A search form that takes a year, a title number, a plate, a code and a registration office, and
 * hands the search to SearchTiveViewModel. Each listener, watcher and observer is given this
 * fragment, so it can call back into it, for example into validateForm. The view model's errors,
 * searchDone, loading and offices events are observed, and loading the offices is started in the
 * view model's scope.
 */
package pe.gob.jalvavel.appandroid.ui.services.tive.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.hasSelectedOption
import app.input.hasText
import app.input.observe
import app.input.uppercaseInput
import app.ui.click.ClickDispatcher
import app.ui.edittext.SwitchClickListener
import app.ui.edittext.TextChangeListener
import app.input.disable
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentIxmeRixBinding
import ixmerix.CodeTextWatcher
import ixmerix.ErrorObserver
import ixmerix.getParametersLambda
import ixmerix.LoadingObserver
import ixmerix.OfficesObserver
import ixmerix.PlateTextWatcher
import ixmerix.SearchDoneObserver
import ixmerix.TitleTextWatcher
import ixmerix.TypeCheckListener
import ixmerix.YearTextWatcher

@AndroidEntryPoint
class SearchTiveFragment : Hilt_SearchTiveFragment<FragmentIxmeRixBinding>(FragmentIxmeRixBinding::inflate) {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    val viewModel: SearchTiveViewModel by viewModels()
    /**
     * Nothing in this class assigns office, so reading it before other code has set it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var office: RegistrationOffice

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.typeGroup.setOnCheckedChangeListener(TypeCheckListener(this))
        binding.etNroPlaca.uppercaseInput()
        // All four text fields use the same pattern: a field-specific watcher wrapped in
        // TextChangeListener, with this fragment as its target.
        binding.etYear.addTextChangedListener(TextChangeListener(YearTextWatcher(this)))
        binding.etNroTitle.addTextChangedListener(TextChangeListener(TitleTextWatcher(this)))
        binding.etNroPlaca.addTextChangedListener(TextChangeListener(PlateTextWatcher(this)))
        binding.etCode.addTextChangedListener(TextChangeListener(CodeTextWatcher(this)))
        // The dispatcher gets the binding as well as the fragment, with KIND_SEARCH_TIVE passed as
        // its kind.
        binding.btnSearch.setOnClickListener(ClickDispatcher(ClickDispatcher.KIND_SEARCH_TIVE, this, binding))
        binding.btnHistorySearch.setOnClickListener(SwitchClickListener(8, this))

        // Errors are observed before the office load is launched, so an error raised by that load
        // already has an observer.
        observe(viewModel.errors, ErrorObserver(this))
        // Loads the registration offices in the view model's scope
        viewModel.viewModelScope.launch { getParametersLambda(viewModel) }
        observe(viewModel.searchDone, SearchDoneObserver(this))
        observe(viewModel.loading, LoadingObserver(this))
        observe(viewModel.offices, OfficesObserver(this))
    }

    // Enables the search button only when every field is filled and an office is selected
    fun validateForm() {
        binding.run {
            // A single gap is enough to block the search: with year, title, plate and code filled
            // but no office selected, the else branch calls disable().
            if (etYear.hasText() && etNroTitle.hasText() && etNroPlaca.hasText() && etCode.hasText() && etRegisterOffice.hasSelectedOption()) {
                // Enabling sets isEnabled directly, while disabling goes through the disable()
                // helper.
                btnSearch.isEnabled = true
            } else {
                btnSearch.disable()
            }
        }
    }
}
