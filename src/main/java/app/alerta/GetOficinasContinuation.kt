/*
 * Loads the registration offices: raises the loading flag, asks the params repository, then
 * publishes the offices and clears the flag, or posts the failure's exception.
 */
package app.alerta

import app.api.Result
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel

suspend fun AlertaPartidaAddViewModel.getOficinas() {
    loadingState.value = true
    val result = paramsrepository.getRegistrationOffices()
    when (result) {
        is Result.Success -> {
            loadingState.value = false
            offices.value = result.data
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }
}
