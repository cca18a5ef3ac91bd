/*
 * Holds the single-delivery event streams that the charges form observes, and runs the charges
 * lookup. `getChargesList` calls `makeQuickPayment` on the repository inside `viewModelScope` and
 * posts the returned `Partida` to `state`. Around the call it posts `loading` as true and then
 * false. Failures go through `postError`, which clears `loading` before handing the exception to
 * `ErrorViewModel`.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges

import androidx.lifecycle.viewModelScope
import app.payment.CertificateRemoteRepository
import app.certificate.remote.makeQuickPayment
import app.input.SingleLiveEvent
import app.payment.Partida
import app.ui.error.ErrorViewModel
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice

class SyneRioViewModel constructor(
    val repository: CertificateRemoteRepository
) : ErrorViewModel() {

    val requestList = SingleLiveEvent<List<String>>()
    val registrationOffices = SingleLiveEvent<List<RegistrationOffice>>()
    val loading = SingleLiveEvent<Boolean>()
    val message = SingleLiveEvent<String>()
    val certificateList = SingleLiveEvent<List<CertificateType>>()
    val legalRecordList = SingleLiveEvent<List<LegalRecord>>()

    val state = SingleLiveEvent<Partida>()

    /**
     * Errors posted from anywhere in this view model hide the loading indicator first.
     */
    override fun postError(err: Exception) {
        loading.postValue(false)
        super.postError(err)
    }

    fun getChargesList(registrationOffice: String, legalRecord: String) {
        viewModelScope.launch {
            try {
                loading.postValue(true)
                // The office comes before the record number in this call. The result is posted to
                // `state` unchanged.
                with(repository.makeQuickPayment(registrationOffice, legalRecord)) {
                    state.postValue(this)
                }
            } catch (e: Exception) {
                postError(e)
            } finally {
                // Runs on both success and failure, so the loading indicator is always cleared
                // when the call ends.
                loading.postValue(false)
            }
        }
    }
}
