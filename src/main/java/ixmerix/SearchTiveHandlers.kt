package ixmerix

import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.navigation.fragment.findNavController
import app.ui.error.ErrorModel
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveFragment

/** Re-checks the search button whenever a field of the form changes. */
class YearTextWatcher(private val fragment: SearchTiveFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) = fragment.validateForm()
}

class TitleTextWatcher(private val fragment: SearchTiveFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) = fragment.validateForm()
}

class PlateTextWatcher(private val fragment: SearchTiveFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) = fragment.validateForm()
}

class CodeTextWatcher(private val fragment: SearchTiveFragment) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) = fragment.validateForm()
}

/** The kind of document (title or publicity) changed. */
class TypeCheckListener(private val fragment: SearchTiveFragment) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) = fragment.validateForm()
}

/** Shows each error of the search. */
class ErrorObserver(private val fragment: SearchTiveFragment) : (ErrorModel) -> Unit {
    override fun invoke(error: ErrorModel) = fragment.showErrorModel(error)
}

/** Shows the loading layer while the offices load or the document is searched. */
class LoadingObserver(private val fragment: SearchTiveFragment) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        fragment.binding.loadingContainer.root.visibility = if (loading) android.view.View.VISIBLE else android.view.View.GONE
    }
}

/** Fills the office picker; the chosen office becomes the fragment's office and the picker's tag. */
class OfficesObserver(private val fragment: SearchTiveFragment) : (List<RegistrationOffice>) -> Unit {
    override fun invoke(offices: List<RegistrationOffice>) = with(fragment.binding) {
        etRegisterOffice.setAdapter(ArrayAdapter(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, offices))
        etRegisterOffice.setOnItemClickListener { parent, _, position, _ ->
            val office = parent.getItemAtPosition(position) as RegistrationOffice
            fragment.office = office
            etRegisterOffice.tag = office.oficRegId
            fragment.validateForm()
        }
    }
}

/** The search was found and kept in the history: opens the history. */
class SearchDoneObserver(private val fragment: SearchTiveFragment) : (Boolean) -> Unit {
    override fun invoke(done: Boolean) {
        if (done) {
            fragment.findNavController().navigate(R.id.action_go_to_tiveShowhistoryFragment_from_search)
        }
    }
}
