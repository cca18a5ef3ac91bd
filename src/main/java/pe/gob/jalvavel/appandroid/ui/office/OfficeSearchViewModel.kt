/*
 * Holds office search state: a loading flag, the latest office list result and a separate cached
 * list, with errors also clearing loading.
 */
package pe.gob.jalvavel.appandroid.ui.office

import app.di2.ServiceContext
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem

class OfficeSearchViewModel (
        val repository: ServiceContext
) : ErrorViewModel() {
    val loading: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val officesResult: SingleLiveEvent<List<ListOfficeResultItem>> = SingleLiveEvent()
    val cachedOffices = ArrayList<ListOfficeResultItem>()

    init {
        // Starts empty, so the value reads as an empty list before any search.
        officesResult.value = ArrayList()
    }

    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
