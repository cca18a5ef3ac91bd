/*
 * Reads and writes NiubizRequest as a flat JSON object of 23 string values, where every key is
 * required and must not be null. fromJson keeps one nullable local per property and fills it as
 * keys arrive in any order. Only after endObject does it check that each key was seen, so a
 * missing key is reported at the end, while an explicit null fails as soon as it is read. One
 * String adapter from the Moshi instance handles every value, and toJson writes all 23 keys in
 * declaration order, using "respuesta" for the response property.
 */
package pe.gob.jalvavel.appandroid.data.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The Moshi instance is used only in the constructor, to obtain stringAdapter; the adapter keeps
 * no per-call state, so one instance can serve repeated calls.
 */
class NiubizRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NiubizRequest>() {

  /**
   * Indexes here are the branch numbers in fromJson: "respuesta" is 20 and sets response, and
   * "transId" is 22. Reordering this list requires renumbering the when.
   */
  val options: JsonReader.Options = JsonReader.Options.of("codAccion", "codAutoriza", "codtienda",
      "concepto", "decisionCs", "dscCodAccion", "dscEci", "eci", "estado", "eticket",
      "fechaYhoraTx", "idUnico", "idUser", "impAutorizado", "nomEmisor", "numOrden",
      "numReferencia", "oriTarjeta", "pan", "resCvv2", "respuesta", "reviewTransaction", "transId")

  /**
   * Although declared as JsonAdapter<String>, its fromJson returns null for a JSON null, which is
   * why every read below ends in ?: throw.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "codAccion")

  /**
   * Either returns a fully populated NiubizRequest or throws a JsonDataException; no property is
   * ever given a default.
   */
  override fun fromJson(reader: JsonReader): NiubizRequest {
    // Each local starts as null to mean "not seen yet", which lets the final constructor call tell
    // a missing key apart.
    var codAccion: String? = null
    var codAutoriza: String? = null
    var codtienda: String? = null
    var concepto: String? = null
    var decisionCs: String? = null
    var dscCodAccion: String? = null
    var dscEci: String? = null
    var eci: String? = null
    var estado: String? = null
    var eticket: String? = null
    var fechaYhoraTx: String? = null
    var idUnico: String? = null
    var idUser: String? = null
    var impAutorizado: String? = null
    var nomEmisor: String? = null
    var numOrden: String? = null
    var numReferencia: String? = null
    var oriTarjeta: String? = null
    var pan: String? = null
    var resCvv2: String? = null
    var response: String? = null
    var reviewTransaction: String? = null
    var transId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is present with the value null throws at once. Util.unexpectedNull takes the
        // Kotlin property name, then the JSON key, and reports the reader's path, so {"codAccion":
        // null} fails here before any later key is read.
        0 -> codAccion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codAccion",
            "codAccion", reader)
        1 -> codAutoriza = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codAutoriza",
            "codAutoriza", reader)
        2 -> codtienda = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codtienda",
            "codtienda", reader)
        3 -> concepto = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("concepto",
            "concepto", reader)
        4 -> decisionCs = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("decisionCs",
            "decisionCs", reader)
        5 -> dscCodAccion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "dscCodAccion", "dscCodAccion", reader)
        6 -> dscEci = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dscEci", "dscEci",
            reader)
        7 -> eci = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eci", "eci", reader)
        8 -> estado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("estado", "estado",
            reader)
        9 -> eticket = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eticket",
            "eticket", reader)
        10 -> fechaYhoraTx = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "fechaYhoraTx", "fechaYhoraTx", reader)
        11 -> idUnico = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUnico",
            "idUnico", reader)
        12 -> idUser = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idUser", "idUser",
            reader)
        13 -> impAutorizado = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "impAutorizado", "impAutorizado", reader)
        14 -> nomEmisor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nomEmisor",
            "nomEmisor", reader)
        15 -> numOrden = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("numOrden",
            "numOrden", reader)
        16 -> numReferencia = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "numReferencia", "numReferencia", reader)
        17 -> oriTarjeta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oriTarjeta",
            "oriTarjeta", reader)
        18 -> pan = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pan", "pan", reader)
        19 -> resCvv2 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resCvv2",
            "resCvv2", reader)
        // This is the only branch where the two names differ: the error cites property response
        // and JSON key respuesta.
        20 -> response = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("response",
            "respuesta", reader)
        21 -> reviewTransaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "reviewTransaction", "reviewTransaction", reader)
        22 -> transId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transId",
            "transId", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value moves past an unrecognised key whatever it holds,
          // so extra keys never cause a failure.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace; the required-key checks below run only after the whole object
    // has been read.
    reader.endObject()
    // Arguments are evaluated in order, so when several keys are absent the exception names the
    // first one in declaration order: an object lacking both eci and pan reports eci.
    return NiubizRequest(
        codAccion = codAccion ?: throw Util.missingProperty("codAccion", "codAccion", reader),
        codAutoriza = codAutoriza ?: throw Util.missingProperty("codAutoriza", "codAutoriza",
            reader),
        codtienda = codtienda ?: throw Util.missingProperty("codtienda", "codtienda", reader),
        concepto = concepto ?: throw Util.missingProperty("concepto", "concepto", reader),
        decisionCs = decisionCs ?: throw Util.missingProperty("decisionCs", "decisionCs", reader),
        dscCodAccion = dscCodAccion ?: throw Util.missingProperty("dscCodAccion", "dscCodAccion",
            reader),
        dscEci = dscEci ?: throw Util.missingProperty("dscEci", "dscEci", reader),
        eci = eci ?: throw Util.missingProperty("eci", "eci", reader),
        estado = estado ?: throw Util.missingProperty("estado", "estado", reader),
        eticket = eticket ?: throw Util.missingProperty("eticket", "eticket", reader),
        fechaYhoraTx = fechaYhoraTx ?: throw Util.missingProperty("fechaYhoraTx", "fechaYhoraTx",
            reader),
        idUnico = idUnico ?: throw Util.missingProperty("idUnico", "idUnico", reader),
        idUser = idUser ?: throw Util.missingProperty("idUser", "idUser", reader),
        impAutorizado = impAutorizado ?: throw Util.missingProperty("impAutorizado",
            "impAutorizado", reader),
        nomEmisor = nomEmisor ?: throw Util.missingProperty("nomEmisor", "nomEmisor", reader),
        numOrden = numOrden ?: throw Util.missingProperty("numOrden", "numOrden", reader),
        numReferencia = numReferencia ?: throw Util.missingProperty("numReferencia",
            "numReferencia", reader),
        oriTarjeta = oriTarjeta ?: throw Util.missingProperty("oriTarjeta", "oriTarjeta", reader),
        pan = pan ?: throw Util.missingProperty("pan", "pan", reader),
        resCvv2 = resCvv2 ?: throw Util.missingProperty("resCvv2", "resCvv2", reader),
        response = response ?: throw Util.missingProperty("response", "respuesta", reader),
        reviewTransaction = reviewTransaction ?: throw Util.missingProperty("reviewTransaction",
            "reviewTransaction", reader),
        transId = transId ?: throw Util.missingProperty("transId", "transId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: NiubizRequest?) {
    if (value == null) {
      // A null NiubizRequest cannot be written by this adapter itself; callers need nullSafe() for
      // that.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Writes every property, so the output always carries all 23 keys that fromJson requires.
    writer.beginObject()
    writer.name("codAccion")
    // Each property is non-null, so every value is written as a JSON string and no null reaches
    // the writer here.
    stringAdapter.toJson(writer, value.codAccion)
    writer.name("codAutoriza")
    stringAdapter.toJson(writer, value.codAutoriza)
    writer.name("codtienda")
    stringAdapter.toJson(writer, value.codtienda)
    writer.name("concepto")
    stringAdapter.toJson(writer, value.concepto)
    writer.name("decisionCs")
    stringAdapter.toJson(writer, value.decisionCs)
    writer.name("dscCodAccion")
    stringAdapter.toJson(writer, value.dscCodAccion)
    writer.name("dscEci")
    stringAdapter.toJson(writer, value.dscEci)
    writer.name("eci")
    stringAdapter.toJson(writer, value.eci)
    writer.name("estado")
    stringAdapter.toJson(writer, value.estado)
    writer.name("eticket")
    stringAdapter.toJson(writer, value.eticket)
    writer.name("fechaYhoraTx")
    stringAdapter.toJson(writer, value.fechaYhoraTx)
    writer.name("idUnico")
    stringAdapter.toJson(writer, value.idUnico)
    writer.name("idUser")
    stringAdapter.toJson(writer, value.idUser)
    writer.name("impAutorizado")
    stringAdapter.toJson(writer, value.impAutorizado)
    writer.name("nomEmisor")
    stringAdapter.toJson(writer, value.nomEmisor)
    writer.name("numOrden")
    stringAdapter.toJson(writer, value.numOrden)
    writer.name("numReferencia")
    stringAdapter.toJson(writer, value.numReferencia)
    writer.name("oriTarjeta")
    stringAdapter.toJson(writer, value.oriTarjeta)
    writer.name("pan")
    stringAdapter.toJson(writer, value.pan)
    writer.name("resCvv2")
    stringAdapter.toJson(writer, value.resCvv2)
    // Writes the response property under "respuesta", matching index 20 in options.
    writer.name("respuesta")
    stringAdapter.toJson(writer, value.response)
    writer.name("reviewTransaction")
    stringAdapter.toJson(writer, value.reviewTransaction)
    writer.name("transId")
    stringAdapter.toJson(writer, value.transId)
    writer.endObject()
  }

  /**
   * This is the label shown when the adapter is printed, for example in logs.
   */
  override fun toString(): String = "GeneratedJsonAdapter(NiubizRequest)"
}
