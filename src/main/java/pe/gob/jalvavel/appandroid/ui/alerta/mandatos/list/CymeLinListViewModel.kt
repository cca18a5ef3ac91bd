/*
 * Holds the mandate list and the loading flag as single events for the list screen. It exposes the
 * repository so the fragment can run requests itself.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list

import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse
import alerta.remote.PartidaRepository

@HiltViewModel
class CymeLinListViewModel @Inject constructor(
    val repository: PartidaRepository
) : ErrorViewModel() {

    val mandatos = SingleLiveEvent<List<MandatoItemResponse>>()
    val loading = SingleLiveEvent<Boolean>()


    /**
     * Clears loading first so a failed request does not leave the loading indicator showing.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

}
