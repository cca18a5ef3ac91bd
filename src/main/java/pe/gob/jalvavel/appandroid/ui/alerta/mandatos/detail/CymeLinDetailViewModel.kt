/*
 * Holds the detail screen's loading flag and two detail lists as single-shot events, and exposes
 * the injected repository for the fragment's fetch.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail

import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import alerta.remote.PartidaRepository
import app.input.SingleLiveEvent

@HiltViewModel
class CymeLinDetailViewModel @Inject constructor(
    val repository: PartidaRepository
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()
    val primaryDetails = SingleLiveEvent<List<DetailMandatoResponse>>()
    val secondaryDetails = SingleLiveEvent<List<DetailMandatoResponse>>()

    /**
     * Clears loading before passing the error on, so a failed fetch also ends the loading state.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
