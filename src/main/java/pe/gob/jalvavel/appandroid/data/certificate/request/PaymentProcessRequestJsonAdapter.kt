/*
 * Converts PaymentProcessRequest to and from JSON by hand for Moshi, one field at a time. fromJson
 * reads each key into a local variable, matching keys by their position in the options table. It
 * then calls the constructor and afterwards assigns the five body-declared list strings inside
 * apply. toJson writes every property back under the same keys in a fixed order. The options list
 * and the when-branch indices in fromJson must be kept in step, so adding a key means appending it
 * to options and adding a branch with its new index.
 */
package pe.gob.jalvavel.appandroid.data.certificate.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import pe.gob.jalvavel.appandroid.data.payment.NiubizRequest

class PaymentProcessRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PaymentProcessRequest>() {
  /**
   * selectName returns a key's position in this list, so entry 0 is solicitudId and entry 41 is
   * lstPoderdantes; reordering entries without renumbering the when branches would assign values
   * to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("solicitudId", "costoTotal", "ip",
      "usrId", "codigoGla", "idUser", "idUnico", "pan", "dscCodAccion", "codAutoriza", "codtienda",
      "numOrden", "codAccion", "fechaYhoraTx", "nomEmisor", "oriTarjeta", "respuesta", "usrKeyId",
      "transId", "eticket", "concepto", "codCerti", "numeroRecibo", "numeroPublicidad",
      "codVerificacion", "codLibroOpc", "cantPaginas", "cantPaginasExon", "paginasSolicitadas",
      "totalPaginasPartidaFicha", "nuAsieSelectSARP", "imPagiSIR", "nuSecuSIR", "codLibro", "coServ",
      "coTipoRgst", "visanetResponse", "lstApoderados", "lstApoyos", "lstCuradores", "lstOtorgantes",
      "lstPoderdantes")

  /**
   * The trailing name argument is only a label for Moshi's diagnostics; this one String adapter
   * serves every nullable string field.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "solicitudId")

  /**
   * Typed as a non-null Int, yet fromJson still guards its result with an elvis throw so that a
   * null result is reported against totalPaginasPartidaFicha.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "totalPaginasPartidaFicha")

  /**
   * Same String type as stringAdapter but declared non-null; it serves the three required record
   * fields and the five list strings, in both directions.
   */
  private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "nuAsieSelectSARP")

  /**
   * The label niubizData appears in error messages as the property name, while the JSON key itself
   * is visanetResponse.
   */
  private val niubizRequestAdapter: JsonAdapter<NiubizRequest> =
      moshi.adapter<NiubizRequest>(NiubizRequest::class.java, emptySet(), "niubizData")

  /**
   * The capacity presizes the builder for the fixed text, 21 + 21 + 1 = 43 characters.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("PaymentProcessRequest").append(')') }

  /**
   * Keys may arrive in any order and unknown keys are skipped; if a key repeats, the last value
   * wins because each branch overwrites its local. Five keys are required:
   * totalPaginasPartidaFicha, nuAsieSelectSARP, imPagiSIR, nuSecuSIR and visanetResponse. An
   * explicit null in one of them throws unexpectedNull at once, and a missing one throws
   * missingProperty when the constructor arguments are built.
   */
  override fun fromJson(reader: JsonReader): PaymentProcessRequest {
    // beginObject fails if the next token does not start an object, so an array or primitive is
    // rejected before any field is read.
    reader.beginObject()

    // Variables temporales para los parámetros del constructor
    var requestId: String? = null
    var totalCost: String? = null
    var ipAddress: String? = null
    var userId: String? = null
    var glaCode: String? = null
    var sessionUserId: String? = null
    var uniqueId: String? = null
    var cardNumber: String? = null
    var actionCodeDescription: String? = null
    var authorizationCode: String? = null
    var storeCode: String? = null
    var orderNumber: String? = null
    var actionCode: String? = null
    var transactionDateTime: String? = null
    var issuerName: String? = null
    var cardOrigin: String? = null
    var response: String? = null
    var userKeyId: String? = null
    var transactionId: String? = null
    var eTicket: String? = null
    var concept: String? = null
    var certificateCode: String? = null
    var receiptNumber: String? = null
    var advertisementNumber: String? = null
    var verificationCode: String? = null
    var optionalBookCode: String? = null
    var pageCount: String? = null
    var exemptPageCount: String? = null
    var requestedPages: String? = null
    // Held as Int? so that after the loop a missing key can be told apart from a value that was
    // read; the property itself is a non-null Int.
    var totalEntryPages: Int? = null
    var entryNumber: String? = null
    var pageImage: String? = null
    var sequenceNumber: String? = null
    var bookCode: String? = null
    var serviceCode: String? = null
    var recordTypeCode: String? = null
    var niubizResponse: NiubizRequest? = null

    // Variables temporales para las listas declaradas en el cuerpo de la clase
    var attorneysList: String? = null
    // These stay null when their key is absent, and the apply block later turns that into an empty
    // string.
    var supportList: String? = null
    var curatorsList: String? = null
    var grantorsList: String? = null
    var principalsList: String? = null

    // Runs until the object's closing brace; every iteration must consume exactly one name and its
    // value, or the reader loses its place.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> requestId = stringAdapter.fromJson(reader)
        1 -> totalCost = stringAdapter.fromJson(reader)
        2 -> ipAddress = stringAdapter.fromJson(reader)
        3 -> userId = stringAdapter.fromJson(reader)
        4 -> glaCode = stringAdapter.fromJson(reader)
        5 -> sessionUserId = stringAdapter.fromJson(reader)
        6 -> uniqueId = stringAdapter.fromJson(reader)
        7 -> cardNumber = stringAdapter.fromJson(reader)
        8 -> actionCodeDescription = stringAdapter.fromJson(reader)
        9 -> authorizationCode = stringAdapter.fromJson(reader)
        10 -> storeCode = stringAdapter.fromJson(reader)
        11 -> orderNumber = stringAdapter.fromJson(reader)
        12 -> actionCode = stringAdapter.fromJson(reader)
        13 -> transactionDateTime = stringAdapter.fromJson(reader)
        14 -> issuerName = stringAdapter.fromJson(reader)
        15 -> cardOrigin = stringAdapter.fromJson(reader)
        16 -> response = stringAdapter.fromJson(reader)
        17 -> userKeyId = stringAdapter.fromJson(reader)
        18 -> transactionId = stringAdapter.fromJson(reader)
        19 -> eTicket = stringAdapter.fromJson(reader)
        20 -> concept = stringAdapter.fromJson(reader)
        21 -> certificateCode = stringAdapter.fromJson(reader)
        22 -> receiptNumber = stringAdapter.fromJson(reader)
        23 -> advertisementNumber = stringAdapter.fromJson(reader)
        24 -> verificationCode = stringAdapter.fromJson(reader)
        25 -> optionalBookCode = stringAdapter.fromJson(reader)
        26 -> pageCount = stringAdapter.fromJson(reader)
        27 -> exemptPageCount = stringAdapter.fromJson(reader)
        28 -> requestedPages = stringAdapter.fromJson(reader)
        // A JSON null here is rejected immediately, naming the key, instead of waiting for the
        // missing-key check after the loop.
        29 -> totalEntryPages = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("totalPaginasPartidaFicha", "totalPaginasPartidaFicha", reader)
        30 -> entryNumber = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nuAsieSelectSARP", "nuAsieSelectSARP", reader)
        31 -> pageImage = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imPagiSIR", "imPagiSIR", reader)
        32 -> sequenceNumber = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("nuSecuSIR", "nuSecuSIR", reader)
        33 -> bookCode = stringAdapter.fromJson(reader)
        34 -> serviceCode = stringAdapter.fromJson(reader)
        35 -> recordTypeCode = stringAdapter.fromJson(reader)
        // The class property is nullable, but this reader requires the object: a null value throws
        // here, and an absent key throws when the constructor is called.
        36 -> niubizResponse = niubizRequestAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("niubizData", "visanetResponse", reader)

        // Leer las listas declaradas en el cuerpo de la clase
        37 -> attorneysList = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lstApoderados", "lstApoderados", reader)
        // As with lstApoderados above, each list key rejects an explicit null, while an absent key
        // is allowed and ends up as an empty string.
        38 -> supportList = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lstApoyos", "lstApoyos", reader)
        39 -> curatorsList = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lstCuradores", "lstCuradores", reader)
        40 -> grantorsList = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lstOtorgantes", "lstOtorgantes", reader)
        41 -> principalsList = requiredStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lstPoderdantes", "lstPoderdantes", reader)
        -1 -> {
          // -1 means the name is not in options; skipName consumes the unmatched name and
          // skipValue consumes its whole value, nested objects included, so extra fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace so the reader sits after this object for any enclosing adapter.
    reader.endObject()

    // Verificaciones de valores nulos
    return PaymentProcessRequest(
        requestId = requestId,
        totalCost = totalCost,
        ipAddress = ipAddress,
        userId = userId,
        glaCode = glaCode,
        sessionUserId = sessionUserId,
        uniqueId = uniqueId,
        cardNumber = cardNumber,
        actionCodeDescription = actionCodeDescription,
        authorizationCode = authorizationCode,
        storeCode = storeCode,
        orderNumber = orderNumber,
        actionCode = actionCode,
        transactionDateTime = transactionDateTime,
        issuerName = issuerName,
        cardOrigin = cardOrigin,
        response = response,
        userKeyId = userKeyId,
        transactionId = transactionId,
        eTicket = eTicket,
        concept = concept,
        certificateCode = certificateCode,
        receiptNumber = receiptNumber,
        advertisementNumber = advertisementNumber,
        verificationCode = verificationCode,
        optionalBookCode = optionalBookCode,
        pageCount = pageCount,
        exemptPageCount = exemptPageCount,
        requestedPages = requestedPages,
        totalEntryPages = totalEntryPages
            ?: throw Util.missingProperty("totalPaginasPartidaFicha", "totalPaginasPartidaFicha", reader),
        entryNumber = entryNumber
            ?: throw Util.missingProperty("nuAsieSelectSARP", "nuAsieSelectSARP", reader),
        pageImage = pageImage ?: throw Util.missingProperty("imPagiSIR", "imPagiSIR", reader),
        sequenceNumber = sequenceNumber
            ?: throw Util.missingProperty("nuSecuSIR", "nuSecuSIR", reader),
        bookCode = bookCode,
        serviceCode = serviceCode,
        recordTypeCode = recordTypeCode,
        visaNetResponse = niubizResponse
            ?: throw Util.missingProperty("niubizData", "visanetResponse", reader),
    ).apply {
        // Inicializar las listas declaradas en el cuerpo de la clase
        this.attorneys = attorneysList ?: ""
        // Both kinds of fallback give an empty string. attorneys and supports use a literal, while
        // the other three keep the just-built instance's body initializer, which is also empty.
        // For example, JSON without lstCuradores leaves curators as the empty string.
        this.supports = supportList ?: ""
        this.curators = curatorsList ?: this.curators
        this.grantors = grantorsList ?: this.grantors
        this.principals = principalsList ?: this.principals
    }
  }

  /**
   * Nullable fields that hold null are passed to stringAdapter unchanged, so whether their keys
   * appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: PaymentProcessRequest?) {
    // A null request is rejected rather than written as JSON null; callers that need null must
    // wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Each name call is followed by exactly one value write, and keys come out in this fixed order
    // whatever order the input had.
    writer.beginObject()
    writer.name("solicitudId")
    stringAdapter.toJson(writer, value.requestId)
    writer.name("costoTotal")
    stringAdapter.toJson(writer, value.totalCost)
    writer.name("ip")
    stringAdapter.toJson(writer, value.ipAddress)
    writer.name("usrId")
    stringAdapter.toJson(writer, value.userId)
    writer.name("codigoGla")
    stringAdapter.toJson(writer, value.glaCode)
    writer.name("idUser")
    stringAdapter.toJson(writer, value.sessionUserId)
    writer.name("idUnico")
    stringAdapter.toJson(writer, value.uniqueId)
    writer.name("pan")
    stringAdapter.toJson(writer, value.cardNumber)
    writer.name("dscCodAccion")
    stringAdapter.toJson(writer, value.actionCodeDescription)
    writer.name("codAutoriza")
    stringAdapter.toJson(writer, value.authorizationCode)
    writer.name("codtienda")
    stringAdapter.toJson(writer, value.storeCode)
    writer.name("numOrden")
    stringAdapter.toJson(writer, value.orderNumber)
    writer.name("codAccion")
    stringAdapter.toJson(writer, value.actionCode)
    writer.name("fechaYhoraTx")
    stringAdapter.toJson(writer, value.transactionDateTime)
    writer.name("nomEmisor")
    stringAdapter.toJson(writer, value.issuerName)
    writer.name("oriTarjeta")
    stringAdapter.toJson(writer, value.cardOrigin)
    writer.name("respuesta")
    stringAdapter.toJson(writer, value.response)
    writer.name("usrKeyId")
    stringAdapter.toJson(writer, value.userKeyId)
    writer.name("transId")
    stringAdapter.toJson(writer, value.transactionId)
    writer.name("eticket")
    stringAdapter.toJson(writer, value.eTicket)
    writer.name("concepto")
    stringAdapter.toJson(writer, value.concept)
    writer.name("codCerti")
    stringAdapter.toJson(writer, value.certificateCode)
    writer.name("numeroRecibo")
    stringAdapter.toJson(writer, value.receiptNumber)
    writer.name("numeroPublicidad")
    stringAdapter.toJson(writer, value.advertisementNumber)
    writer.name("codVerificacion")
    stringAdapter.toJson(writer, value.verificationCode)
    writer.name("codLibroOpc")
    stringAdapter.toJson(writer, value.optionalBookCode)
    writer.name("cantPaginas")
    stringAdapter.toJson(writer, value.pageCount)
    writer.name("cantPaginasExon")
    stringAdapter.toJson(writer, value.exemptPageCount)
    writer.name("paginasSolicitadas")
    stringAdapter.toJson(writer, value.requestedPages)
    writer.name("totalPaginasPartidaFicha")
    intAdapter.toJson(writer, value.totalEntryPages)
    writer.name("nuAsieSelectSARP")
    // The three record fields are non-null in the class, so requiredStringAdapter always has a
    // string to write here.
    requiredStringAdapter.toJson(writer, value.entryNumber)
    writer.name("imPagiSIR")
    requiredStringAdapter.toJson(writer, value.pageImage)
    writer.name("nuSecuSIR")
    requiredStringAdapter.toJson(writer, value.sequenceNumber)
    writer.name("codLibro")
    stringAdapter.toJson(writer, value.bookCode)
    writer.name("coServ")
    stringAdapter.toJson(writer, value.serviceCode)
    writer.name("coTipoRgst")
    stringAdapter.toJson(writer, value.recordTypeCode)
    writer.name("visanetResponse")
    niubizRequestAdapter.toJson(writer, value.visaNetResponse)

    // Escribir las listas declaradas en el cuerpo de la clase
    writer.name("lstApoderados")
    // The list strings go last, in the order lstApoderados, lstApoyos, lstCuradores,
    // lstOtorgantes, lstPoderdantes, which differs from their declaration order; fromJson matches
    // by name, so this order does not affect reading.
    requiredStringAdapter.toJson(writer, value.attorneys)
    writer.name("lstApoyos")
    requiredStringAdapter.toJson(writer, value.supports)
    writer.name("lstCuradores")
    requiredStringAdapter.toJson(writer, value.curators)
    writer.name("lstOtorgantes")
    requiredStringAdapter.toJson(writer, value.grantors)
    writer.name("lstPoderdantes")
    requiredStringAdapter.toJson(writer, value.principals)

    // Closes the scope opened by beginObject; without it the writer would be left with an unclosed
    // object.
    writer.endObject()
  }
}
