package app.vehicle.remote

import app.api.Result
import app.input.ViewUtils
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.core.dto.VehicleDataDTO
import pe.gob.jalvavel.appandroid.core.dto.VehicleReceiptAsyncDTO
import pe.gob.jalvavel.appandroid.core.model.MiveDor
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.data.vehicle.request.ConsultaVehicularCostoRequest
import pe.gob.jalvavel.appandroid.data.vehicle.request.ConsultaVehicularCostoResponse
import pe.gob.jalvavel.appandroid.data.vehicle.request.VehicleGenerateReceiptRequest
import pe.gob.jalvavel.appandroid.data.vehicle.request.VehicleReceiptRequest
import pe.gob.jalvavel.appandroid.data.vehicle.request.VehicleRequest

/*
 * The vehicle repository's calls (the repository is DispatcherHolder: the vehicle API, the user's
 * preferences and the IO dispatcher). Each call sends the session's bearer token and the device id.
 */

private fun DispatcherHolder.bearer() = "Bearer ${session.token()}"

/** Checks the plate in the chosen office: the vehicle's data, or the server's reason it has none. */
suspend fun DispatcherHolder.getVehicleData(information: VehicleInformation): Result<VehicleDataDTO> =
    withContext(dispatcher) {
        scope.getVehicleData(
            bearer(), ViewUtils.deviceId(),
            VehicleReceiptRequest(
                information.plate, information.regPubId, information.oficRegId,
                information.ipAddress, information.idUser
            )
        )
    }

/** The vehicle's data (picture and theft notice); a failed call throws its exception. */
suspend fun DispatcherHolder.getVehicleInformation(information: VehicleInformation): VehicleDataDTO =
    withContext(dispatcher) {
        val request = VehicleRequest(
            information.plate, information.regPubId, information.oficRegId,
            information.ipAddress, information.idUser, information.enabled
        )
        val result = scope.getVehicleInformation(bearer(), ViewUtils.deviceId(), request)
        if (result is Result.Success) result.data else throw (result as Result.Failure).exception
    }

/** The receipt's cost for the vehicle's office. */
suspend fun ObtainTariff(repository: DispatcherHolder, request: ConsultaVehicularCostoRequest): Result<ConsultaVehicularCostoResponse> =
    repository.scope.getTariff(repository.bearer(), ViewUtils.deviceId(), request)

/** Asks for the paid receipt; the answer carries the request's guid and whether it is ready ("1"). */
suspend fun GenerateReceiptAsync(repository: DispatcherHolder, payment: MiveDor): Result<VehicleReceiptAsyncDTO> =
    repository.scope.generateReceipt(
        repository.bearer(), ViewUtils.deviceId(),
        VehicleGenerateReceiptRequest(
            payment.ammount, payment.zoneCode, payment.officeCode, payment.plate,
            payment.niubizRequest.toNiubizRequest()
        )
    )

/** The state of a receipt asked for earlier, by its guid. */
suspend fun GenerateReceiptAsyncStatus(repository: DispatcherHolder, status: String): Result<VehicleReceiptAsyncDTO> =
    repository.scope.getReceiptStatus(repository.bearer(), ViewUtils.deviceId(), status)
