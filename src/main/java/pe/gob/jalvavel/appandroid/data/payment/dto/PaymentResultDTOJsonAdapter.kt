/*
 * Converts a payment result JSON object to and from PaymentResultDTO with Moshi's streaming reader
 * and writer. fromJson walks the object key by key and matches each key against the options table.
 * It hands each value to one of two shared delegate adapters, one for boxed integers and one for
 * strings, and then builds the DTO in a single constructor call. toJson writes the same twelve
 * keys back in the table's order.
 */
package pe.gob.jalvavel.appandroid.data.payment.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PaymentResultDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PaymentResultDTO>() {
  /**
   * Each key's position in this list is the index selectName returns, so the when branches in
   * fromJson must keep the same order. For example, "numeroRecibo" sits at index 8 and lands in
   * receiptNumber.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("solicitudId", "descripcion",
      "tsCrea", "total", "email", "solicitante", "tpoPago", "pagoSolicitudId", "numeroRecibo",
      "numeroPublicidad", "codVerificacion", "secReciDetaAtenNac")

  /**
   * Int::class.javaObjectType asks for the boxed Integer type so a JSON null can arrive as a
   * Kotlin null. This one adapter serves all three integer keys, not only requestId.
   */
  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "requestId")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "description")

  override fun fromJson(reader: JsonReader): PaymentResultDTO {
    // Every slot starts as null, and a key missing from the input leaves it null; that null is
    // passed to the constructor unchanged.
    var requestId: Int? = null
    var description: String? = null
    var tsCrea: String? = null
    var total: String? = null
    var email: String? = null
    var requester: String? = null
    var paymentType: String? = null
    var paymentRequestId: Int? = null
    var receiptNumber: String? = null
    var publicityNumber: String? = null
    var verificationCode: String? = null
    var receiptDetailId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice is read twice, and the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> requestId = intAdapter.fromJson(reader)
        1 -> description = stringAdapter.fromJson(reader)
        2 -> tsCrea = stringAdapter.fromJson(reader)
        3 -> total = stringAdapter.fromJson(reader)
        4 -> email = stringAdapter.fromJson(reader)
        5 -> requester = stringAdapter.fromJson(reader)
        6 -> paymentType = stringAdapter.fromJson(reader)
        7 -> paymentRequestId = intAdapter.fromJson(reader)
        8 -> receiptNumber = stringAdapter.fromJson(reader)
        9 -> publicityNumber = stringAdapter.fromJson(reader)
        10 -> verificationCode = stringAdapter.fromJson(reader)
        11 -> receiptDetailId = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The local names and the DTO's property names differ here: receiptNumber goes to billNumber
    // and publicityNumber goes to adNumber.
    return PaymentResultDTO(
        requestId = requestId,
        description = description,
        tsCrea = tsCrea,
        total = total,
        email = email,
        requester = requester,
        paymentType = paymentType,
        paymentRequestId = paymentRequestId,
        billNumber = receiptNumber,
        adNumber = publicityNumber,
        verificationCode = verificationCode,
        secReciDetaAtenNac = receiptDetailId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PaymentResultDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("solicitudId")
    intAdapter.toJson(writer, value_.requestId)
    writer.name("descripcion")
    stringAdapter.toJson(writer, value_.description)
    writer.name("tsCrea")
    stringAdapter.toJson(writer, value_.tsCrea)
    writer.name("total")
    stringAdapter.toJson(writer, value_.total)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("solicitante")
    stringAdapter.toJson(writer, value_.requester)
    writer.name("tpoPago")
    stringAdapter.toJson(writer, value_.paymentType)
    writer.name("pagoSolicitudId")
    intAdapter.toJson(writer, value_.paymentRequestId)
    writer.name("numeroRecibo")
    stringAdapter.toJson(writer, value_.billNumber)
    writer.name("numeroPublicidad")
    stringAdapter.toJson(writer, value_.adNumber)
    writer.name("codVerificacion")
    stringAdapter.toJson(writer, value_.verificationCode)
    writer.name("secReciDetaAtenNac")
    intAdapter.toJson(writer, value_.secReciDetaAtenNac)
    writer.endObject()
  }

  /**
   * The capacity 38 is the exact length of the text: 21 characters for "GeneratedJsonAdapter(", 16
   * for the type name and 1 for ")".
   */
  override fun toString(): String = buildString(38) { append(
      "GeneratedJsonAdapter(PaymentResultDTO)") }
}
