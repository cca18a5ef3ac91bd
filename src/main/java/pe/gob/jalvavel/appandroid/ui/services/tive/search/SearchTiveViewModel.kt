/*
 * Holds the search screen's state as one-shot events (loading, searchDone, offices) that the
 * fragment observes. getSearch runs getSearchLambda in viewModelScope and passes this view model,
 * so the lambda can post to these events. Failures reach postError, which clears loading and can
 * rewrite the message before ErrorViewModel handles it.
 */
package pe.gob.jalvavel.appandroid.ui.services.tive.search

import androidx.lifecycle.viewModelScope
import app.payment.CertificateRemoteRepository
import app.di.Dependencies
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import ixmerix.getSearchLambda
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest

class SearchTiveViewModel(
    val repository: Dependencies,
    val parameterRepository: CertificateRemoteRepository
): ErrorViewModel() {
    val loading = SingleLiveEvent<Boolean>()
    val searchDone = SingleLiveEvent<Boolean>()
    val offices = SingleLiveEvent<List<RegistrationOffice>>()



    /** The chosen office's zone (registry) code. */
    fun getZoneCode(office: RegistrationOffice): String? = office.regPubId

    /** The chosen office's own code. */
    fun getOfficeCode(office: RegistrationOffice): String? = office.oficRegId

    /** Searches the document and, once found, keeps the search in the history (searchDone). */
    fun getSearch(request: IxmeRixRequest) {
        viewModelScope.launch { getSearchLambda(this@SearchTiveViewModel, request) }
    }

    override fun postError(err: Exception) {
        // Loading is set to false first, so an observer of loading learns that the work has ended
        // even when it failed.
        loading.postValue(false)
        var error = err.message
        // toString() turns a null message into "null", so the check cannot throw. A message such
        // as "Error 003" is replaced by the fixed text below, while any other message is passed on
        // unchanged.
        if (err.message.toString().contains("003"))  {
            error = "No existe coincidencia, por favor verifique los datos ingresados."
        }
        super.postError(Exception(error))
    }

}
