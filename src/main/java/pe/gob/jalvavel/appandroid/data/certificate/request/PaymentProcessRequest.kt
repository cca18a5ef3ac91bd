/*
 * Describes the JSON body of a certificate payment-processing request, mapping English Kotlin
 * properties to Spanish wire keys through Moshi @Json names. The constructor carries the request,
 * card-transaction, page and record fields. Five list fields live in the class body and start as
 * empty strings. PaymentProcessRequestJsonAdapter in the same package reads and writes all of
 * them.
 */
package pe.gob.jalvavel.appandroid.data.certificate.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest

/**
 * With generateAdapter = true, Moshi looks up the class named PaymentProcessRequestJsonAdapter in
 * this package and uses it instead of reflection, so key names here must stay in step with that
 * adapter's options list.
 */
@JsonClass(generateAdapter = true)
class PaymentProcessRequest(
    @Json(name = "solicitudId") val requestId: String?,
    @Json(name = "costoTotal") val totalCost: String?,
    @Json(name = "ip") val ipAddress: String?,
    @Json(name = "usrId") val userId: String?,
    @Json(name = "codigoGla") val glaCode: String?,
    @Json(name = "idUser") val sessionUserId: String?,
    @Json(name = "idUnico") val uniqueId: String?,
    @Json(name = "pan") val cardNumber: String?,
    @Json(name = "dscCodAccion") val actionCodeDescription: String?,
    @Json(name = "codAutoriza") val authorizationCode: String?,
    @Json(name = "codtienda") val storeCode: String?,
    @Json(name = "numOrden") val orderNumber: String?,
    @Json(name = "codAccion") val actionCode: String?,
    @Json(name = "fechaYhoraTx") val transactionDateTime: String?,
    @Json(name = "nomEmisor") val issuerName: String?,
    @Json(name = "oriTarjeta") val cardOrigin: String?,
    @Json(name = "respuesta") val response: String?,
    @Json(name = "usrKeyId") val userKeyId: String?,
    @Json(name = "transId") val transactionId: String?,
    @Json(name = "eticket") val eTicket: String?,
    @Json(name = "concepto") val concept: String?,
    @Json(name = "codCerti") val certificateCode: String?,
    @Json(name = "numeroRecibo") val receiptNumber: String?,
    @Json(name = "numeroPublicidad") val advertisementNumber: String?,
    @Json(name = "codVerificacion") val verificationCode: String?,
    @Json(name = "codLibroOpc") val optionalBookCode: String?,
    @Json(name = "cantPaginas") val pageCount: String?,
    @Json(name = "cantPaginasExon") val exemptPageCount: String?,
    @Json(name = "paginasSolicitadas") val requestedPages: String?,
    @Json(name = "totalPaginasPartidaFicha") val totalEntryPages: Int,
    @Json(name = "nuAsieSelectSARP") val entryNumber: String,
    @Json(name = "imPagiSIR") val pageImage: String,
    @Json(name = "nuSecuSIR") val sequenceNumber: String,
    @Json(name = "codLibro") val bookCode: String?,
    @Json(name = "coServ") val serviceCode: String?,
    @Json(name = "coTipoRgst") val recordTypeCode: String?,
    @Json(name = "visanetResponse") val visaNetResponse: NiubizRequest?
){
    // These body properties are not constructor parameters, so an instance built in code holds
    // empty strings here until they are assigned; the adapter sets them after the constructor
    // call.
    @Json(name = "lstOtorgantes") var grantors:String = ""
    @Json(name = "lstApoyos") var supports:String = ""
    @Json(name = "lstCuradores") var curators:String = ""
    @Json(name = "lstPoderdantes") var principals:String = ""
    @Json(name = "lstApoderados") var attorneys:String = ""
}
