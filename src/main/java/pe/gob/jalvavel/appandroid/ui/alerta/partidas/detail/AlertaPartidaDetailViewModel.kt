/*
 * Holds the state that the partida detail fragment observes: a loading flag and two notice lists,
 * with errors routed through the inherited error handling.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail

import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import alerta.remote.PartidaRepository

class AlertaPartidaDetailViewModel(
    val repository: PartidaRepository
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()

    val emailNotices = SingleLiveEvent<List<DetailMandatoResponse>>()
    val smsNotices = SingleLiveEvent<List<DetailMandatoResponse>>()

    /**
     * Both lists start empty rather than null.
     */
    init {
        emailNotices.value = ArrayList()
        smsNotices.value = ArrayList()
    }

    /**
     * Clears the loading flag before reporting, so a failed load also hides the loading overlay in
     * the fragment.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

}
