/*
 * Holds the one-shot zone list and loading flag for the search-by-name screen; posting an error
 * clears loading before the base class handles it.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection

import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.core.model.SearchZone
import search.Dependencies

@HiltViewModel
class SearchByNameViewModel @Inject constructor(val repository: Dependencies) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val zones = SingleLiveEvent<List<SearchZone>>()

    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

}
