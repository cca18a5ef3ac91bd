package pe.gob.jalvavel.appandroid.ui.alerta.partidas.list

import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse
import alerta.remote.PartidaRepository
import app.input.SingleLiveEvent

class AlertaPartidaListViewModel(val repository: PartidaRepository) : ErrorViewModel() {

    val deleteResult = SingleLiveEvent<Boolean>()
    val partidas = SingleLiveEvent<List<PartidaItemResponse>>()

    /**
     * Any error, including a load error, also reports a failed delete to deleteResult observers.
     */
    override fun postError(err: Exception) {
        deleteResult.postValue(false)
        super.postError(err)
    }
}
