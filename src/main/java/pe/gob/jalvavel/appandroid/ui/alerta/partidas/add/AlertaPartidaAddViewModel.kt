/*
 * Holds the add-partida screen's state as SingleLiveEvent fields: the loading flag, the option
 * lists and current selections for office, document type and subtype, the search results and the
 * added signal. Both repositories are public vals.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.partidas.add

import app.ui.error.ErrorViewModel
import app.payment.CertificateRemoteRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.input.SingleLiveEvent
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse
import alerta.remote.PartidaRepository
import javax.inject.Inject

@HiltViewModel
class AlertaPartidaAddViewModel @Inject constructor(
    val repository: PartidaRepository,
    val paramsrepository: CertificateRemoteRepository
) : ErrorViewModel() {
    val loadingState = SingleLiveEvent<Boolean>()

    val offices = SingleLiveEvent<List<RegistrationOffice>>()

    val selectedOffice = SingleLiveEvent<RegistrationOffice>()

    val documentTypes = SingleLiveEvent<List<ItemSpinner>>()

    val selectedDocumentType = SingleLiveEvent<ItemSpinner>()

    val subtypes = SingleLiveEvent<List<ItemSpinner>>()

    val selectedSubtype = SingleLiveEvent<ItemSpinner>()

    val partidas = SingleLiveEvent<List<BuscarPartidaItemResponse>>()

    val partidaAdded = SingleLiveEvent<Boolean>()

    /**
     * Clears the loading flag before the error is reported, so a failed request does not leave the
     * overlay shown.
     */
    override fun postError(err: Exception) {
        loadingState.postValue(false)
        super.postError(err)
    }
}
