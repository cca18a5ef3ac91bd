package legalresult

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.alerta.legalpersonsearch.LegalPersonAdapter
import app.api.Result
import app.input.ViewUtils
import app.payment.LegalPerson
import app.ui.error.ErrorModel
import kotlinx.coroutines.CoroutineScope
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson
import pe.gob.jalvavel.appandroid.databinding.FragmentLegalPersonResultBinding
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.result.LegalPersonResultFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.result.LegalPersonSearchResultViewModel
import search.LegalPersonSearch

/**
 * Runs the search: loading is raised while it runs and cleared with the results; a failure goes
 * to postError.
 */
fun SearchBlock(viewModel: LegalPersonSearchResultViewModel, person: SearchLegalPerson): suspend CoroutineScope.() -> Unit = {
    viewModel.loading.value = true
    when (val result = LegalPersonSearch(viewModel.repository, person)()) {
        is Result.Success -> {
            viewModel.loading.value = false
            viewModel.results.value = result.data
        }
        is Result.Failure -> viewModel.postError(result.exception)
    }
}

/** Shows the found legal persons, filtered by the text already in the search field. */
class ResultsObserver(private val fragment: LegalPersonResultFragment) : (List<LegalPerson>) -> Unit {
    override fun invoke(results: List<LegalPerson>) = with(fragment.binding) {
        val adapter = LegalPersonAdapter()
        adapter.items = results
        adapter.filter = etSearch.text ?: ""
        rvLegalSearch.layoutManager = LinearLayoutManager(rvLegalSearch.context)
        rvLegalSearch.adapter = adapter
        adapter.loadDispatcherFactories()
    }
}

/** Filters the shown results by the typed name. */
class SearchTextWatcher(private val binding: FragmentLegalPersonResultBinding) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) {
        val adapter = binding.rvLegalSearch.adapter as? LegalPersonAdapter ?: return
        adapter.filter = text
        adapter.loadDispatcherFactories()
    }
}

/** Touching the list hides the keyboard; the touch still reaches the list. */
class SearchTouchListener(private val fragment: LegalPersonResultFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        ViewUtils.hideKeyboard(fragment)
        return false
    }
}

/** Shows each error of the search. */
class ErrorsObserver(private val fragment: LegalPersonResultFragment) : (ErrorModel) -> Unit {
    override fun invoke(error: ErrorModel) = fragment.showErrorModel(error)
}

/** Shows the loading layer while loading is raised (the search is running). */
class LoadingObserver(private val fragment: LegalPersonResultFragment) : (Boolean) -> Unit {
    override fun invoke(running: Boolean) {
        fragment.binding.loadingContainer.root.visibility = if (running) View.VISIBLE else View.GONE
    }
}
