/*
 * Runs the certificate request-and-payment flow for one screen. It checks the requester's data,
 * saves a request through the repository or one of the job classes, asks for payment keys, and
 * then records a card payment or an exempt one. Each member method starts a coroutine in
 * viewModelScope, runs repository calls on repository.dispatcher and reports through the
 * SingleLiveEvent fields that the screen observes. loading goes up when a step starts and comes
 * down when paymentProcess, paymentProcessEx or moveDniToFront publish, or when postError runs, so
 * every failure path must go through postError. The usual order is a save step, then
 * fetchPaymentKeys with the returned SaveProcess, then paymentProcess or paymentProcessEx with
 * that same SaveProcess.
 */
package pe.gob.jalvavel.appandroid.ui.payments.certificatepayment

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.input.SingleLiveEvent
import app.input.UiResult
import app.api.Result
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.payment.DocumentReference
import app.payment.Partida
import app.payment.PaymentProcess
import app.payment.SaveProcess
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import app.payment.model.VisaNetItem
import app.payment.CertificateRemoteRepository
import app.payment.paymentProcess
import app.certificate.remote.saveProcessCertifiedAdvertisingCoroutine
import app.certificate.remote.saveProcessPartidaCoroutine
import app.payments.certificate.GetPaymentKeysJob
import app.payments.certificate.SaveProcessJob
import app.payments.certificate.SaveProcessLegalPersonCoroutine
import app.payments.certificate.SaveProcessPartidaPnVigenciasCoroutine
import app.payments.certificate.SaveSolicitudCertificateJob
import java.util.Date
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateService
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.data.certificate.request.PaymentProcessRequest
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest
import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem
import app.ui.error.ErrorViewModel
import app.person.PersonFactory
import app.preferences.UserPreferences

/**
 * repository supplies both the request calls and the dispatcher they are switched to; preferences
 * supplies the account email written into save requests.
 */
class CertificatePaymentViewModel(val repository: CertificateRemoteRepository,val paymentRepository: PersonFactory,
                                  val preferences: UserPreferences) : ErrorViewModel() {

    /**
     * Busy flag for the screen. It is set to true when a request starts and set back to false by
     * postError, by the success branches of paymentProcess and paymentProcessEx, and by
     * moveDniToFront.
     */
    val loading = SingleLiveEvent<Boolean>()

    /**
     * No method in this class sets this field. The job objects built below receive this view model
     * and can reach it.
     */
    val paymentKeys = SingleLiveEvent<VisaNetItem>()
    val saveProcessResult = SingleLiveEvent<SaveProcess>()
    /**
     * Receives the server's PaymentProcess from paymentProcess, with the card result attached as
     * visaNetResult.
     */
    val paymentProcessResult = SingleLiveEvent<PaymentProcess>()
    val saveResult = SingleLiveEvent<SaveProcess>()
    /**
     * Receives the PaymentProcess from the exempt path, paymentProcessEx. It is a separate event
     * from paymentProcessResult, so observers of one are not triggered by the other.
     */
    val paymentProcessExResult = SingleLiveEvent<PaymentProcess>()
    /**
     * Only moveDniToFront fills this, with any item named "DNI" moved to the front.
     */
    val documentList = SingleLiveEvent<List<DocumentReference>>()

    /**
     * Log tag used by the member methods and by the companion helpers, which read it through their
     * model argument.
     */
    val tag = "CertificatePaymentViewModel"

    /**
     * Every failure reported here clears loading first, so a spinner started by any step ends when
     * that step fails; ErrorViewModel then handles the error itself.
     */
    override fun postError(err: Exception) {
        loading.value = false
        super.postError(err)
    }

    /**
     * Checks the form before saving. The first rule that fails, in the order written, becomes the
     * only error shown, and SaveProcessJob runs only when every rule passes. Because the terms box
     * is checked last, an unchecked box is reported only when every field is filled. loading is
     * not raised here.
     */
    fun validateAndCreate(paymentItem: PaymentItem, termsAndConditionsAccepted: Boolean, typePerson:String, certificateType:LiteralCertificate, nombre:String, paterno:String, materno:String, registrationOffice:RegistrationOffice,tpoPersona:String,documentType:String){
        viewModelScope.launch {
            val validation = when {
                paymentItem.type == PersonType.PERSON_LEGAL  -> when {
                    paymentItem.name.isEmpty() -> UiResult.ErrorResult("Olvidó el nombre jurídico")
                    paymentItem.documentNumber.isEmpty() -> UiResult.ErrorResult("Olvidó el campo número de Documento")
                    // Legal persons need a document number of exactly 11 characters. Only the
                    // length is checked, not whether they are digits, so "1234567890A" passes and
                    // "1234567890" fails with "El Documento no es válido".
                    paymentItem.documentNumber.length != 11 -> UiResult.ErrorResult("El Documento no es válido")
                    !termsAndConditionsAccepted -> UiResult.ErrorResult("Debe aceptar los Términos y condiciones")
                    else -> UiResult.EmptyResult.instance
                }
                else -> when {
                    // Natural persons must give a name and both surnames. Their document number is
                    // only checked for being non-empty; no length rule applies.
                    paymentItem.name.isEmpty() -> UiResult.ErrorResult("Olvidó el nombre")
                    paymentItem.firstLastname.isEmpty() -> UiResult.ErrorResult("Olvidó el campo Apellido Paterno")
                    paymentItem.secondLastname.isEmpty() -> UiResult.ErrorResult("Olvidó el campo Apellido Materno")
                    paymentItem.documentNumber.isEmpty() -> UiResult.ErrorResult("Olvidó el campo Documento")
                    !termsAndConditionsAccepted -> UiResult.ErrorResult("Debe aceptar los Términos y condiciones")
                    else -> UiResult.EmptyResult.instance
                }
            }
            if (validation is UiResult.EmptyResult) {
                // The save runs in a nested launch in the same scope, so this outer coroutine ends
                // at once and does not wait for the job.
                viewModelScope.launch {
                    // The job is built with this view model and run through its invoke operator.
                    // nombre, paterno and materno go to it as passed by the caller, separately
                    // from the values inside paymentItem.
                    SaveProcessJob(
                        this@CertificatePaymentViewModel,
                        typePerson,
                        certificateType,
                        paymentItem,
                        nombre,
                        paterno,
                        materno,
                        registrationOffice,
                        documentType
                    )()
                }
            } else if (validation is UiResult.ErrorResult){
                // The validation message becomes the exception message; postError also lowers
                // loading.
                postError(Exception(validation.error))
            }
        }
    }

    /**
     * Records a finished card payment for the request that saveProcess describes. The request is
     * filled from three sources: the card result (ids, card, authorization and action codes,
     * brand, amount), the saved request (solicitud id, receipt and publication numbers,
     * verification code, book code) and the page and fraction counts from the caller. Page is
     * passed as an Int; fracc, similar and impares are sent as text.
     */
    fun paymentProcess(result: VisaNetResult, userId:String, costoTotal:String, saveProcess: SaveProcess, certificateService:CertificateService, paymentDataItem:PaymentDataItem?, region:String?, province:String?, majorAmount:String?, page:Int, fracc:Int, similar:Int,  impares:Int, digit:String?, mail:String?,purchNumber:String?) {
        viewModelScope.launch {
            // Stays true until the success branch or postError below clears it.
            loading.value = true

            // The transaction date is read with result.transactionDateOrNull and re-rendered with
            // result.currentFormat; a missing or unreadable one gives the current time. Null
            // optional arguments go out as "". A mail of exactly the text "null" is also sent as "".
            val paymentProcessRequest = PaymentProcessRequest(saveProcess.solicitudId.toString(),costoTotal,"",userId,digit?:"",userId,result.data.uniqueId,result.data.card, result.data.actionDescription,result.data.authorizationCode, result.data.merchant,result.order.amount?.toString(),result.data.actionCode,result.currentFormat.format((result.transactionDateOrNull()?: Date())),result.data.brand,result.data.cardType,"","",result.data.transactionId,result.data.uniqueId,"",purchNumber?:"",saveProcess.numeroRecibo,saveProcess.numeroPublicidad,saveProcess.codVerificacion,saveProcess.codLibroOpc,fracc.toString(),similar.toString(),impares.toString(),page,region?:"",province?:"",majorAmount?:"", if(mail=="null") "" else mail ?: "", certificateService.id,certificateService.registrationTypeId,result.toNiubizRequest(userId))

            // Each non-null list in paymentDataItem is serialized with Gson and read back as a
            // JSON array, so the target field holds that array's JSON text. A null list leaves its
            // field unset here, and a value that does not serialize to an array makes asJsonArray
            // throw.
            if(paymentDataItem?.fees!=null){
                // Example: a fees list with two entries becomes text of the form "[{...},{...}]".
                paymentProcessRequest.grantors = JsonParser.parseString(Gson().toJson(paymentDataItem.fees)).asJsonArray.toString()
            }
            if(paymentDataItem?.taxes!=null){
                paymentProcessRequest.supports = JsonParser.parseString(Gson().toJson(paymentDataItem.taxes)).asJsonArray.toString()
            }
            if(paymentDataItem?.items!=null){
                paymentProcessRequest.curators = JsonParser.parseString(Gson().toJson(paymentDataItem.items)).asJsonArray.toString()
            }
            if(paymentDataItem?.extraItems!=null){
                paymentProcessRequest.principals = JsonParser.parseString(Gson().toJson(paymentDataItem.extraItems)).asJsonArray.toString()
            }
            if(paymentDataItem?.otherItems!=null){
                paymentProcessRequest.attorneys = JsonParser.parseString(Gson().toJson(paymentDataItem.otherItems)).asJsonArray.toString()
            }

            // The call runs on the repository's dispatcher. The when below runs back in
            // viewModelScope on the main thread, which is where the .value assignments happen.
            val response = withContext(repository.dispatcher) {
                repository.paymentProcess(paymentProcessRequest)
            }

            when (response) {
                is Result.Success -> {
                    val paymentProcessResult = response.data

                    Log.d(tag, "onPaymentProcessSuccess")
                    // Attaches the card result to the server's answer, so observers get both in
                    // one object.
                    paymentProcessResult.visaNetResult = result
                    // loading is cleared before the result is published, so an observer of
                    // paymentProcessResult already sees the spinner off.
                    loading.value = false
                    // The this@ qualifier is needed because the local val above has the same name
                    // as the field and hides it.
                    this@CertificatePaymentViewModel.paymentProcessResult.value = paymentProcessResult
                }
                is Result.Failure -> {
                    // postError clears loading; the log line only records the message.
                    postError(response.exception)
                    Log.d(tag, "error ${response.exception.message}")
                }
            }

        }
    }

    /**
     * Records a request that needs no card charge. It builds the same PaymentProcessRequest as
     * paymentProcess, but every card field is "", the merchant slot holds "EXONERADO" and the
     * action code is "000". mPaginas, fracs, similar and impares fill the same slots as page,
     * fracc, similar and impares in paymentProcess.
     */
    fun paymentProcessEx(userId:String, costoTotal:String, saveProcess: SaveProcess, certificateService:CertificateService, paymentDataItem:PaymentDataItem?, region: String?, province:String?, majorAmount:String?, mPaginas:Int, fracs:Int, similar: Int, impares: Int ) {
        viewModelScope.launch {
            loading.value = true

            // The payment sub-request is built from constants: the same "000" and "EXONERADO"
            // markers, with empty strings everywhere else.
            val niubizRequest = NiubizRequest("000","","EXONERADO","","","","","","","","","","","","","","","","","","","","")
            // digit, purchase number and mail are sent as "" on this path.
            val paymentProcessRequest = PaymentProcessRequest(saveProcess.solicitudId.toString(),costoTotal,"",userId,"",userId,"","", "","", "EXONERADO","","000","","","","","","","","","",saveProcess.numeroRecibo,saveProcess.numeroPublicidad,saveProcess.codVerificacion,saveProcess.codLibroOpc,fracs.toString(),similar.toString(),impares.toString(),mPaginas,region ?: "",province ?: "",majorAmount ?: "", "", certificateService.id,certificateService.registrationTypeId,niubizRequest)

            // Uses the same list-to-JSON-text conversion as paymentProcess.
            if(paymentDataItem?.fees!=null){
                paymentProcessRequest.grantors = JsonParser.parseString(Gson().toJson(paymentDataItem.fees)).asJsonArray.toString()
            }
            if(paymentDataItem?.taxes!=null){
                paymentProcessRequest.supports = JsonParser.parseString(Gson().toJson(paymentDataItem.taxes)).asJsonArray.toString()
            }
            if(paymentDataItem?.items!=null){
                paymentProcessRequest.curators = JsonParser.parseString(Gson().toJson(paymentDataItem.items)).asJsonArray.toString()
            }
            if(paymentDataItem?.extraItems!=null){
                paymentProcessRequest.principals = JsonParser.parseString(Gson().toJson(paymentDataItem.extraItems)).asJsonArray.toString()
            }
            if(paymentDataItem?.otherItems!=null){
                paymentProcessRequest.attorneys = JsonParser.parseString(Gson().toJson(paymentDataItem.otherItems)).asJsonArray.toString()
            }

            val result = withContext(repository.dispatcher) {
                repository.paymentProcess(paymentProcessRequest)
            }
            // Unlike paymentProcess, nothing is attached to the response before it is published.
            when (result) {
                is Result.Success -> {
                    val paymentProcess = result.data

                    Log.d(tag, "onPaymentProcessExSuccess")

                    loading.value = false
                    paymentProcessExResult.value = paymentProcess
                }
                is Result.Failure -> {
                    // postError lowers loading; the log keeps only the message.
                    postError(result.exception)
                    Log.d(tag, "error ${result.exception.message}")
                }
            }

        }
    }

    /**
     * Saves a request for a legal person through SaveProcessLegalPersonCoroutine, with the person
     * type fixed to "J". That is the same letter savePaymentRequest uses for non-natural persons.
     * Both the office text and the RegistrationOffice object are forwarded. loading is not raised
     * here.
     */
    fun saveSolicitudCertificate(paymentItem: PaymentItem, registrationOffice: String, nombre:String, paterno:String, materno:String, legalRecord: LegalRecord, certificate: CertificateType, registrationOffice1: RegistrationOffice, documentType:String,ticketRecibo:String,ticketPubli:String) {
        viewModelScope.launch {
            SaveProcessLegalPersonCoroutine(
                this@CertificatePaymentViewModel,
                paymentItem,
                registrationOffice,
                nombre,
                paterno,
                materno,
                legalRecord,
                certificate,
                registrationOffice1,
                "J",
                documentType,
                ticketRecibo,
                ticketPubli
            )()
        }
    }

    /**
     * Saves the request for a partida and, on success, goes straight on to fetching payment keys
     * for the returned SaveProcess. n, a and g are forwarded in that order, after documentType.
     */
    fun saveProcessPartida(partida: Partida, paymentItem: PaymentItem, legalRecord: LegalRecord, certificateType: CertificateType, registrationOffice: RegistrationOffice, typePerson:String, n:String, a:String, g:String, tpoPersona:String, documentType:String) {
        viewModelScope.launch {
            // loading stays true across both steps. fetchPaymentKeys sets it again, and only a
            // failure lowers it here.
            loading.value = true
            val result = withContext(repository.dispatcher){
                repository.saveProcessPartidaCoroutine(
                    certificateType,registrationOffice,partida,paymentItem,documentType,n,a,g
                )
            }
            when(result){
                is Result.Success -> {
                    // fetchPaymentKeys starts its own coroutine, so this one ends right after the
                    // call.
                    fetchPaymentKeys(this@CertificatePaymentViewModel, paymentItem, result.data)
                }
                is Result.Failure -> {
                    postError(result.exception)
                }
            }
        }
    }

    /**
     * These helpers take the view model as a parameter and act only through its public fields, tag
     * and viewModelScope.
     */
    companion object {
         /**
          * Raises loading synchronously, then launches GetPaymentKeysJob with the payer and the
          * saved request. Neither the keys nor the final loading state are set in this function.
          */
         fun fetchPaymentKeys(model: CertificatePaymentViewModel, paymentItem: PaymentItem, saveProcess: SaveProcess) {
            Log.d(model.tag, "getPaymentKeys")
            model.loading.value = true
            // Launching in model.viewModelScope means the job is cancelled when that view model is
            // cleared.
            model.viewModelScope.launch {
                GetPaymentKeysJob(
                    model,
                    paymentItem,
                    saveProcess
                )()
            }
        }

         /**
          * Publishes the document types with the first entry named exactly "DNI" at the head, and
          * the others after it in their original order. Example: [CE, DNI, RUC] becomes [DNI, CE,
          * RUC]. The match is case-sensitive, so "dni" stays where it is. Without a match the
          * input list is published as is, and loading is cleared in both cases.
          */
         fun moveDniToFront(model: CertificatePaymentViewModel,items:List<DocumentReference>) {
             val modifiableList = mutableListOf<DocumentReference>()
             val dniItem = items.firstOrNull { it.name == "DNI" }
             val documentList = model.documentList

             if (dniItem != null) {
                 modifiableList.add(dniItem)
                 // Removes every "DNI" entry, not only dniItem, so a list holding two of them
                 // keeps just the first.
                 val filteredList = items.filter { it.name != "DNI" }
                 modifiableList.addAll(filteredList)

                 documentList.value = modifiableList
             } else {
                 documentList.value = items
             }

             model.loading.value = false
        }
    }

    /**
     * Hands the whole save to SaveProcessPartidaPnVigenciasCoroutine, with "" as its first
     * argument. This method neither raises loading nor handles the result.
     */
    fun saveProcessCertificate(partida: Partida, paymentItem: PaymentItem, legalRecord: LegalRecord, certificateType: CertificateType, registrationOffice: RegistrationOffice, typePerson: String, n: String, a: String, g: String, tpoPersona:String, tpoDocument:String) {

            viewModelScope.launch {
                SaveProcessPartidaPnVigenciasCoroutine("",this@CertificatePaymentViewModel,partida,paymentItem,legalRecord,certificateType,registrationOffice,typePerson,n,a,g,tpoPersona,tpoDocument)()

            }
    }

    /**
     * Saves a request through saveProcessCertifiedAdvertisingCoroutine and, on success, goes on to
     * fetch payment keys. direction is passed last, after requestOrigin and typePersonVP.
     */
    fun savePrediosPositivosNegativos(paymentItem: PaymentItem, direction: String, n: String, a: String, g: String, legalRecord: LegalRecord, certificateType: CertificateType,
                                      registrationOffice: RegistrationOffice, typePerson:String, documentType:String, requestOrigin:String, typePersonVP:String) {

        viewModelScope.launch {

            loading.value = true

            // Runs on the repository's dispatcher; the result is handled back on the main thread.
            val result = withContext(repository.dispatcher) {
                repository.saveProcessCertifiedAdvertisingCoroutine(
                    certificateType,registrationOffice,paymentItem,documentType,typePerson,n,a,g,requestOrigin,typePersonVP,direction
                )
            }

            when (result){
                is Result.Success -> {
                    // loading stays true here, because fetchPaymentKeys sets it again.
                    fetchPaymentKeys(this@CertificatePaymentViewModel, paymentItem, result.data)
                }
                is Result.Failure -> {
                    // A failed save stops the flow; no payment keys are fetched.
                    postError(result.exception)
                }

            }

        }
    }

    /**
     * loading is raised before the launch, so it is already true when this returns. The save and
     * any later steps are left to SaveSolicitudCertificateJob, which receives offices,
     * typePersonVP and the ValidarCriRequest.
     */
    fun validateAndSaveSolicitud(
        partida: Partida,
        paymentItem: PaymentItem,
        certificateType: CertificateType,
        request: ValidarCriRequest,
        typePerson: String,
        offices: String,
        typePersonVP: String,
        documentType: String,

    ){
        loading.value = true
        viewModelScope.launch {
            SaveSolicitudCertificateJob(
                this@CertificatePaymentViewModel,
                certificateType,
                offices,
                partida,
                typePersonVP,
                request,
                paymentItem,
                documentType
            )()
        }
    }

    /**
     * Builds a SaveProcessRequest from the partida, the payer and the extra form data, saves it
     * and, on success, asks for payment keys. All the building happens synchronously before the
     * coroutine starts; only the save runs inside it. The typePerson parameter is hidden by a
     * local of the same name computed from paymentItem.type.
     */
    fun savePaymentRequest(paymentDataItem: PaymentDataItem, partida: Partida, paymentItem: PaymentItem, certificateType: CertificateType?, typePerson:String, documentType:String) {
       loading.value = true
            val certificateTypeId = certificateType?.certificateId ?: ""

            val partidaRequest = paymentDataItem.partidaRequest

            // These are null when paymentDataItem has no partidaRequest; areaId is then sent as
            // null.
            val areaId = partidaRequest?.areaRegId
            val bookCode = partida.bookCode
            val regPubId = partidaRequest?.regPubId

            val oficRegId = partidaRequest?.oficRegId

            // Joins the two ids as text. Example: regPubId "01" and oficRegId "02" give "0102". If
            // partidaRequest is null, both parts render as "null" and the result is "nullnull".
            val oficinaId = "$regPubId$oficRegId"

            val partidaNumber = partida.partidaNumber

            val sheetNumber = partida.sheetNumber

            // No plate number is sent on this path.
            val plateNumber = ""

            // Any type other than PERSON_NATURAL counts as "J".
            val typePerson = if (paymentItem.type == PersonType.PERSON_NATURAL) "N" else "J"

            val paterno = paymentItem.firstLastname
            val materno = paymentItem.secondLastname
            // The name goes into nombre for natural persons and into razonSocial for legal ones,
            // and the other field is "". Both surnames are sent for either type.
            val nombre = if (paymentItem.type == PersonType.PERSON_NATURAL) paymentItem.name else ""
            val razonSocial = if (paymentItem.type == PersonType.PERSON_LEGAL) paymentItem.name else ""

            val documentNumber = paymentItem.documentNumber

            // The email is read from the stored preferences each time this method runs.
            val email = preferences.email()

            // Page counts, remote IP and session id are always sent empty from this method.
            val pageCount = ""
            val exemptPageCount = ""
            val requestedPages = ""
            val remoteIp = ""
            val sessionId: String? = ""

            val clientePhone = paymentDataItem.phone

            // With no certificate type, serviceCost and certificateTypeId are both sent as "".
            val serviceCost = certificateType?.preOffice ?: ""

            // Arguments are positional, so their order must match SaveProcessRequest's
            // constructor. Many neighbouring parameters are Strings, and a swap would still
            // compile.
            val saveProcessRequest = SaveProcessRequest(
                certificateTypeId,
                areaId,
                bookCode,
                oficinaId,
                partidaNumber,
                sheetNumber,
                plateNumber,
                typePerson,
                paterno,
                materno,
                nombre,
                razonSocial,
                documentType,
                documentNumber,
                email,
                clientePhone,
                serviceCost,
                pageCount,
                exemptPageCount,
                requestedPages,
                remoteIp,
                sessionId
            )
            // The remaining values are set as properties after construction instead of through the
            // constructor.
            saveProcessRequest.partidaReference = partida.refNumber

            saveProcessRequest.volume = paymentDataItem.department
            saveProcessRequest.folio = paymentDataItem.province
            saveProcessRequest.vpPersonType = paymentDataItem.birthDate
            saveProcessRequest.vpPaternalSurname = paymentDataItem.email
            saveProcessRequest.vpMaternalSurname = paymentDataItem.reference
            saveProcessRequest.vpFirstName = paymentDataItem.ubigeo
            saveProcessRequest.vpCompanyName = paymentDataItem.nationality
            saveProcessRequest.attorneyPosition = paymentDataItem.gender
            saveProcessRequest.additionalData = paymentDataItem.occupation

            // loading is set again inside the coroutine. The save is called directly here, without
            // switching to repository.dispatcher as the other save methods do.
            viewModelScope.launch {
                loading.value = true
                when (val result = repository.guardarSolicitudCertificate(saveProcessRequest)) {
                    is Result.Success -> {
                        // Success leads on to payment keys with the SaveProcess the server
                        // returned.
                        fetchPaymentKeys(this@CertificatePaymentViewModel, paymentItem, result.data)
                    }
                    is Result.Failure -> {
                        // postError lowers the loading flag that was raised at the start.
                        postError(result.exception)
                    }
                }
            }
    }

    /**
     * Follows the same steps as savePaymentRequest, except that sheetNumber is always sent empty
     * instead of partida.sheetNumber. The two methods must be kept in step when the request layout
     * changes.
     */
    fun savePaymentRequestCharges(paymentDataItem: PaymentDataItem, partida: Partida, paymentItem: PaymentItem, certificateType: CertificateType?, typePerson:String, documentType:String) {
        loading.value = true

            val certificateTypeId = certificateType?.certificateId ?: ""

            val partidaRequest = paymentDataItem.partidaRequest

            val areaId = partidaRequest?.areaRegId
            val bookCode = partida.bookCode
            val regPubId = partidaRequest?.regPubId
            val oficRegId = partidaRequest?.oficRegId

            // Joins the ids the same way as savePaymentRequest, with "null" for a missing part.
            val oficinaId = "$regPubId$oficRegId"

            val partidaNumber = partida.partidaNumber

            // This is the only value that differs from savePaymentRequest.
            val sheetNumber = ""

            val plateNumber = ""

            // Any type other than PERSON_NATURAL is sent as "J".
            val typePerson = if (paymentItem.type == PersonType.PERSON_NATURAL) "N" else "J"

            val paterno = paymentItem.firstLastname
            val materno = paymentItem.secondLastname
            val nombre = if (paymentItem.type == PersonType.PERSON_NATURAL) paymentItem.name else ""
            val razonSocial = if (paymentItem.type == PersonType.PERSON_LEGAL) paymentItem.name else ""

            val documentNumber = paymentItem.documentNumber

            val email = preferences.email()

            val pageCount = ""
            val exemptPageCount = ""
            val requestedPages = ""
            val remoteIp = ""
            val sessionId: String? = ""

            val clientePhone = paymentDataItem.phone

            // With no certificate type, serviceCost and certificateTypeId are both "".
            val serviceCost = certificateType?.preOffice ?: ""

            // Positional arguments in the same order as in savePaymentRequest.
            val saveProcessRequest = SaveProcessRequest(
                certificateTypeId,
                areaId,
                bookCode,
                oficinaId,
                partidaNumber,
                sheetNumber,
                plateNumber,
                typePerson,
                paterno,
                materno,
                nombre,
                razonSocial,
                documentType,
                documentNumber,
                email,
                clientePhone,
                serviceCost,
                pageCount,
                exemptPageCount,
                requestedPages,
                remoteIp,
                sessionId
            )
            saveProcessRequest.partidaReference = partida.refNumber

            saveProcessRequest.volume = paymentDataItem.department
            saveProcessRequest.folio = paymentDataItem.province
            saveProcessRequest.vpPersonType = paymentDataItem.birthDate
            saveProcessRequest.vpPaternalSurname = paymentDataItem.email
            saveProcessRequest.vpMaternalSurname = paymentDataItem.reference
            saveProcessRequest.vpFirstName = paymentDataItem.ubigeo
            saveProcessRequest.vpCompanyName = paymentDataItem.nationality
            saveProcessRequest.attorneyPosition = paymentDataItem.gender
            saveProcessRequest.additionalData = paymentDataItem.occupation

            // Only the save runs in the coroutine; everything above has already been built on the
            // calling thread.
            viewModelScope.launch {
                loading.value = true
                when (val result = repository.guardarSolicitudCertificate(saveProcessRequest)) {
                    is Result.Success -> {
                        // Success leads on to payment keys, and loading stays true.
                        fetchPaymentKeys(this@CertificatePaymentViewModel, paymentItem, result.data)
                    }
                    is Result.Failure -> {
                        // A failed save lowers loading and ends the flow.
                        postError(result.exception)
                    }
                }
            }
    }
}
