/*
 * Holds a payment error response and converts it into a PaymentResult for display. toPaymentResult
 * parses the transaction date from data and builds label and value rows. Each row sits in the
 * first slot of a Pair2, with the second slot left null. The rows are wrapped with a fixed error
 * title and a description that embeds data.actionDescription.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.payment.model.PaymentSource
import java.text.SimpleDateFormat
import java.util.Date
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.Pair2
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResultItem

@JsonClass(generateAdapter = true)
data class VisaNetError(
    @Json(name = "errorCode") val errorCode: Int,
    @Json(name = "errorMessage") val errorMessage: String,
    @Json(name = "header") val header: HeaderError,
    @Json(name = "data") val data: DataError
) {

  fun toPaymentResult(orderNumber: String?, source: PaymentSource): PaymentResult {
    // Expects a 12-digit timestamp with a two-digit year. A string that does not match makes parse
    // throw ParseException, and the pattern uses the device's default time zone.
    val sdf = SimpleDateFormat("yyMMddHHmmss")
    val date = sdf.parse(data.transactionDate)

    val sdfCL = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")

    val listResults = mutableListOf<Pair2<PaymentResultItem, PaymentResultItem>>()
    listResults.add(
        Pair2(
            PaymentResultItem("Medio de pago:", "App Jalvavel"), null
        )
    )
    // The order row appears only when orderNumber is non-null, so the result has four or five
    // rows.
    orderNumber?.let {
      listResults.add(
          Pair2(
              PaymentResultItem("Pedido N\u00ba:", "$orderNumber"), null
          )
      )
    }
    listResults.add(
        Pair2(
            PaymentResultItem("Fecha / Hora:", "${sdfCL.format(date ?: Date())}"), null
        )
    )
    listResults.add(
        Pair2(
            PaymentResultItem("Desembolso:", "S/ ${data.amount}"), null
        )
    )
    listResults.add(
        Pair2(
            PaymentResultItem("Tipo de pago", "${data.brand ?: ""}"), null
        )
    )

    return PaymentResult(
        title = "ERROR AL REALIZAR EL PAGO",
        description = "Ha ocurrido un problema con el pago: ${data.actionDescription}, int\u00e9ntelo nuevamente",
        sourcePage = source,
        items = listResults
    )
  }
}
