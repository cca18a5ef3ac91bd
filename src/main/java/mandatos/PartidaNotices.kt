package mandatos

import alerta.remote.GetNotificationDetailContinuation
import app.api.Result
import app.input.SingleLiveEvent
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail.AlertaPartidaDetailViewModel

/** The e-mail notices of a watched partida of one kind (tipo: "PTD" inscriptions, "PUB" publicity), added to emailNotices. */
suspend fun loadMandatos(vm: AlertaPartidaDetailViewModel, partida: PartidaItemResponse, tipo: String) =
    loadNotices(vm, partida, "EML", tipo, vm.emailNotices)

/** The SMS notices of a watched partida of one kind, added to smsNotices. */
suspend fun loadDetalle(vm: AlertaPartidaDetailViewModel, partida: PartidaItemResponse, tipo: String) =
    loadNotices(vm, partida, "SMS", tipo, vm.smsNotices)

private suspend fun loadNotices(
    vm: AlertaPartidaDetailViewModel,
    partida: PartidaItemResponse,
    canal: String,
    tipo: String,
    list: SingleLiveEvent<List<DetailMandatoResponse>>,
) {
    vm.loading.value = true
    when (val result = withContext(vm.repository.dispatcher) {
        GetNotificationDetailContinuation(vm.repository, partida, canal, tipo).execute()
    }) {
        is Result.Success -> {
            list.value = list.value.orEmpty() + result.data
            vm.loading.value = false
        }
        is Result.Failure -> vm.postError(result.exception)
    }
}
