package pe.gob.jalvavel.appandroid.ui.alerta.partidas.list

import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse
import alerta.remote.PartidaRepository
import app.input.SingleLiveEvent

class AlertaPartidaListViewModel(val repository: PartidaRepository) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val partidas = SingleLiveEvent<List<PartidaItemResponse>>()

    /**
     * Any error, a load's as well as a delete's, also clears loading.
     */
    override fun postError(err: Exception) {
        loading.postValue(false)
        super.postError(err)
    }
}
