/*
 * Backs the legal-person search form by fetching registration offices from the certificate
 * repository. It exposes them, along with loading and empty-result flags, as SingleLiveEvent
 * streams that the fragment observes.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search

import androidx.lifecycle.viewModelScope
import app.payment.CertificateRemoteRepository
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import search.Dependencies
import search.getRegisterOffices

@HiltViewModel
class SearchByLegalPersonViewModel @Inject constructor(
    private val repository: CertificateRemoteRepository,
    val searchRepository: Dependencies
) : ErrorViewModel() {
    fun loadZones() {
        viewModelScope.launch {
            // Runs in viewModelScope and posts the list with postValue, which is callable off the
            // main thread.
            registrationOffices.postValue(repository.getRegisterOffices())
        }
    }

    val loadingStatus = SingleLiveEvent<Boolean>()
    val emptyResult = SingleLiveEvent<Boolean>()
    val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()

    override fun postError(err: Exception) {
        // Clears the loading flag before the base class reports the error.
        loadingStatus.postValue(false)
        super.postError(err)
    }
}
