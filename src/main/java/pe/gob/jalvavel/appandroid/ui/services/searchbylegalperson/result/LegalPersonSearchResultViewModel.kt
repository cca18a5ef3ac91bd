package pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.result

import app.input.SingleLiveEvent
import app.payment.LegalPerson
import app.ui.error.ErrorViewModel
import search.Dependencies

class LegalPersonSearchResultViewModel constructor(val repository: Dependencies) : ErrorViewModel() {

    val results = SingleLiveEvent<List<LegalPerson>>()

    val loading = SingleLiveEvent<Boolean>()

    /**
     * Every reported error first posts false to loading, then passes the exception to the base
     * class.
     */
    override fun postError(err: Exception) {
        // Clear the flag before the base class reports the error
        loading.postValue(false)
        super.postError(err)
    }
}
