/*
 * Holds the registration screen's message and loading events and exposes the repository whose
 * codeMessage the fragment shows.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.register

import alerta.remote.PartidaRepository
import app.input.SingleLiveEvent
import app.ui.error.ErrorViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AlertaRegistroViewModel @Inject constructor(val repository: PartidaRepository) : ErrorViewModel() {

    val message = SingleLiveEvent<String>()
    val loading = SingleLiveEvent<Boolean>()

    /**
     * Loading is cleared before the error goes to the base class, so the overlay is hidden
     * whenever an error is posted.
     */
    override fun postError(err: Exception) {
        loading.postValue(false)
        super.postError(err)
    }

}
