package app.ui.searchlegalperson

import app.api.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import pe.gob.jalvavel.appandroid.core.model.SearchLegalPerson
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonViewModel
import search.LegalPersonSearch

/**
 * The legal-person search run from the search screen (launched as a coroutine block): while it
 * runs loadingStatus is up; emptyResult then tells whether anything was found; a failure goes to
 * postError.
 */
class SearchLegalPersonSuspendLambda(
    private val viewModel: SearchByLegalPersonViewModel,
    private val person: SearchLegalPerson,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { search() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun search() {
        viewModel.loadingStatus.value = true
        when (val result = LegalPersonSearch(viewModel.searchRepository, person)()) {
            is Result.Success -> {
                viewModel.loadingStatus.value = false
                viewModel.emptyResult.value = result.data.isNotEmpty()
            }
            is Result.Failure -> viewModel.postError(result.exception)
        }
    }
}
