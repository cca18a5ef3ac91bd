package app.alerta.coroutines

import androidx.lifecycle.viewModelScope
import app.api.Result
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DeleteMandatoRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.list.AlertaPartidaListViewModel

/**This file defines an extension method for the AlertaPartidaListViewModel class that cancels a partida item.
 * It takes a PartidaItemResponse as a parameter and performs the cancelation operation.
 * If the cancelation is successful, it reloads the partida list in the viewModelScope.
 * The result of the cancelation operation determines whether to reload the partida list or post an error.
*/
suspend fun AlertaPartidaListViewModel.cancelPartida(
    partida: PartidaItemResponse
) {
    // loading is raised before the request and is not cleared here; the reload below handles
    // it.
    loading.value = true

    // Constructor arguments are positional, so nuCont must stay first and aaCont second.
    val request = DeleteMandatoRequest(
        partida.nuCont,
        partida.aaCont
    )

    val result = withContext(repository.dispatcher){
        repository.deletePartida(request)
    }

    when(result){
        is Result.Success -> {
            // The reload runs as a separate coroutine, so cancelPartida returns without waiting
            // for the refreshed list.
            viewModelScope.launch {
                getListData()
            }
        }
        is Result.Failure ->{
            postError(result.exception)
        }
    }
}
