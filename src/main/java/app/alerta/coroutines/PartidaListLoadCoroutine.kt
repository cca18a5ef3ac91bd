package app.alerta.coroutines

import app.api.Result
import alerta.remote.selectAllPartidas
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.list.AlertaPartidaListViewModel

/**This file defines an extension method for the AlertaPartidaListViewModel class that loads a list of partidas.
 * It retrieves the list of partidas from the repository and updates the partidas LiveData with the loaded data.
 * If an error occurs while loading the partidas, it passes the exception to postError.
*/
suspend fun AlertaPartidaListViewModel.getListData(){
    // Raised before loading and cleared once the new list is stored; a failed load clears it
    // through postError.
    loading.value = true
    val result = withContext(repository.dispatcher){
        repository.selectAllPartidas()
    }

    when(result){
        is Result.Success -> {
            partidas.value = result.data
            // Cleared after partidas is updated, so observers see the new list first.
            loading.value = false
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }

}
