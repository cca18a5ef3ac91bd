package alerta.remote

import app.api.Result
import app.preferences.UserPreferences
import kotlinx.coroutines.CoroutineDispatcher
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddMandatoRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.AddPartidaRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DeleteMandatoRequest
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.DetailMandatoResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.GenericResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.NotificationResponse

/**
 * The Alerta Registral repository (AppComponent.alertaRepository): the service, the preferences
 * that hold the session token and the Alerta account, and the dispatcher the calls run on. The
 * continuations and extensions of this package do the calls; the members below are the forms the
 * view models call. The list and detail reads answer the data or throw the failure.
 */
class PartidaRepository(
    val service: AlertaApi,
    val userPreferences: UserPreferences,
    val dispatcher: CoroutineDispatcher,
) {
    val api: AlertaApi get() = service
    val tokenProvider: UserPreferences get() = userPreferences

    /** The service's message on the last code it e-mailed (sendValidationCode). */
    var codeMessage: String? = null

    suspend fun getInfoUser(): Result<LoginResponse> = GetInfoUserContinuation(this).execute()

    suspend fun cancelAccount(): Result<Boolean> = CancelAccountContinuation(this).execute()

    suspend fun createUserAlerta(email: String, guid: String): Result<GenericResponse> =
        CreateUserAlertaContinuation(this, email, guid).execute()

    suspend fun addPartida(request: AddPartidaRequest): Result<Boolean> =
        AddPartidaContinuation(this, request).execute()

    suspend fun deletePartida(request: DeleteMandatoRequest): Result<Boolean> =
        DeletePartidaContinuation(this, request).execute()

    suspend fun getMandatos(): List<MandatoItemResponse> = selectAllMandatos().orThrow()

    suspend fun deleteMandato(mandato: MandatoItemResponse): Boolean =
        DeleteMandatoContinuation(this, DeleteMandatoRequest(mandato.nuCont, mandato.aaCont)).execute().orThrow()

    suspend fun consultarDetalleSntnCorreo(item: NotificationResponse): List<DetailMandatoResponse> =
        GetNotificationDetailContinuation(this, item, "EML", "MAN").execute().orThrow()

    suspend fun consultarDetalleSntnSms(item: NotificationResponse): List<DetailMandatoResponse> =
        GetNotificationDetailContinuation(this, item, "SMS", "MAN").execute().orThrow()

    private fun <T> Result<T>.orThrow(): T = when (this) {
        is Result.Success -> data
        else -> throw (this as Result.Failure).exception
    }
}

suspend fun PartidaRepository.loginAlerta(username: String, password: String): Result<LoginResponse> =
    LoginAlertaContinuation(this, username, password).execute()

/** Adds a mandate for the signed-in Alerta account; true when the service took it. */
suspend fun AddMandatoRequestCoroutine(repository: PartidaRepository, request: AddMandatoRequest): Result<Boolean> =
    when (val result = repository.service.addMandato(
        request,
        "Bearer ${repository.userPreferences.token}",
        app.input.ViewUtils.deviceGuid(),
        "APPSNRPANDRO"
    )) {
        is Result.Success ->
            if (result.data.resultCode == "1") Result.Success(true)
            else Result.Failure(Exception(result.data.resultMessage ?: ""))
        else -> Result.Failure(Exception((result as Result.Failure).exception.message ?: ""))
    }
