package pe.gob.jalvavel.appandroid.ui.alerta.account

import alerta.remote.PartidaRepository
import app.input.SingleLiveEvent
import app.preferences.UserPreferences
import app.ui.error.ErrorViewModel
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse

/**
 * The Alerta Registral account screen's state. The account's service calls are the extensions and
 * coroutines of app/ui/click (getInfoUser, updateAccount, CancelAccountSuspendLambda); the two
 * lists come from GetTipoDocumentoSuspend and GetOperatorsSuspend.
 */
class AlertaAccountDetailViewModel(
    val repository: PartidaRepository,
    val store: UserPreferences
) : ErrorViewModel() {

    val loading = SingleLiveEvent<Boolean>()

    /** Posted after the account is read again; true when an update preceded it. */
    val refreshed = SingleLiveEvent<Boolean>()

    val successEvent = SingleLiveEvent<Any>()
    val cancelled = SingleLiveEvent<Boolean>()

    /** False while the form is being edited. */
    val readOnly = SingleLiveEvent<Boolean>()
    val smsOptIn = SingleLiveEvent<Boolean>()
    val phoneVisible = SingleLiveEvent<Boolean>()

    val documentTypes = SingleLiveEvent<List<ItemSpinner>>()
    val operators = SingleLiveEvent<List<ItemSpinner>>()
    val selectedDocumentType = SingleLiveEvent<ItemSpinner>()
    val selectedOperator = SingleLiveEvent<ItemSpinner>()

    /** The signed-in Alerta account as last stored (UserPreferences.saveUser, "alerta_" keys). */
    fun getLoginResponse(): LoginResponse {
        fun read(key: String) = store.values.getString("alerta_$key", null)
        return LoginResponse(
            mateLastName = read("apMate"), ruc = read("ruc"), registrationId = read("idRgst"),
            cellphoneNumber = read("cnumCel"), paternalLastName = read("apPate"), documentType = read("tiDocu"),
            address = read("direccion"), companyName = read("rzSocl"), operatorId = read("idOperTele"),
            firstName = read("nombre"), documentNumber = read("noDocu"), notificationCode = read("coNoti"),
            personType = read("tiPers"), notificationIndicator = read("inNoti"), smsSendDate = read("flEnvioSms"),
            phoneNumber = read("nuTele"), email = read("email"), cellNumber = read("celNumber"),
            documentTypeName = read("nameTiDocu")
        )
    }

    /** Loading is cleared first, so a failed call never leaves the indicator showing. */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }
}
