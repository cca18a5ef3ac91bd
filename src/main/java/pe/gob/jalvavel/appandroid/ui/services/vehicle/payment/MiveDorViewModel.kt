/*
 * Holds the state of the vehicle receipt payment: the events the fragment observes, plus the
 * vehicle information the fragment assigns. generateReceipt is called with an async receipt
 * response. When the response carries a real transaction id, it builds the summary rows and
 * publishes them on receipt. It then checks the response status: "1" marks success and ends
 * loading, while any other value publishes the guid and launches a status check. postError clears
 * loading before passing the error to the base class.
 */
package pe.gob.jalvavel.appandroid.ui.services.vehicle.payment

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.input.SingleLiveEvent
import app.payment.model.VisaNetItem
import app.payment.model.PaymentSource
import app.person.PersonFactory
import app.state.StateHolder
import app.ui.error.ErrorViewModel
import app.vehicle.remote.DispatcherHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.core.dto.VehicleReceiptAsyncDTO
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.core.model.MiveDor
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.Pair2
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResultItem
import mivedor.support.GenerateReceiptAsyncStatusCoroutine
import mivedor.support.OnReceiptSuccessAsyncCoroutine
import mivedor.support.PaymentModel
import java.text.SimpleDateFormat
import java.util.Date

@HiltViewModel
class MiveDorViewModel @Inject constructor(
    val repository: DispatcherHolder,
    val paymentRepository: PersonFactory,
    val preference: StateHolder
) : ErrorViewModel() {
    /**
     * Reading this before the fragment assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var information: VehicleInformation
    val loading = SingleLiveEvent<Boolean>()
    val paymentResults = SingleLiveEvent<VisaNetItem>()
    val receipt = SingleLiveEvent<PaymentModel>()
    val errorMessage = SingleLiveEvent<String>()
    val dialogMessage = SingleLiveEvent<String>()
    val success = SingleLiveEvent<Boolean>()
    val statusMessage = SingleLiveEvent<String>()

    companion object {
        @JvmStatic
        fun generateReceipt(
            viewModel: MiveDorViewModel,
            dto: VehicleReceiptAsyncDTO,
            payment: MiveDor,
            result: VisaNetResult
        ) {
            val transId = dto.transId
            // A null, empty or "0" transaction id publishes no receipt. The status handling below
            // still runs in every case.
            if (!transId.isNullOrEmpty() && transId != "0") {
                // Dates arrive as yyMMddHHmmss and are shown as dd/MM/yyyy HH:mm:ss.
                val transactionDate = runCatching { SimpleDateFormat("yyMMddHHmmss").parse(result.data.transactionDate ?: "") }.getOrNull()
                val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss")
                 // Each row is a Pair2 whose second item is null, so every row carries a single
                 // label and value.
                 ArrayList<Pair2<PaymentResultItem, PaymentResultItem>>().apply {
                    // To obtain the payment data we build 'n' pair and we add them to the pairs array
                    add(Pair2(PaymentResultItem("Servicio:", "Boleta informativa"),  null))
                    add(Pair2(PaymentResultItem("Resultado de la operación:", result.data.actionDescription ?: ""),  null))
                    add(Pair2(PaymentResultItem("Número de la tarjeta:", result.data.card ?: ""),  null))
                    add(Pair2(PaymentResultItem("Nombre / Razón social:", payment.username),  null))
                    add(Pair2(PaymentResultItem("Descripción:","Boleta Informativa"),  null))
                    add(Pair2(PaymentResultItem("Fecha / Hora:", dateFormat.format(transactionDate?: Date())),  null))
                    // The amount is prefixed with "S/ ", so an amount of 25.5 is shown as "S/
                    // 25.5".
                    add(Pair2(PaymentResultItem("Monto pagado:", "S/ ${result.data.amount}"),  null))
                    add(Pair2(PaymentResultItem("Tipo de moneda:", result.order.currency ?: ""),  null))
                    add(Pair2(PaymentResultItem("Tipo de pago", result.data.brand ?: ""),  null))
                    // The first "Tarjeta" becomes "Tarjeta de Crédito", for example "Tarjeta 12"
                    // becomes "Tarjeta de Crédito 12". A null purchase number becomes empty.
                    add(Pair2(PaymentResultItem("Pedido N°", (result.data.purchaseNumber ?: "").replace("Tarjeta", "Tarjeta de Crédito")),  null))
                }.let {
                        pair -> PaymentResult(
                    "Su pago se realizó con éxito",
                    "",
                    PaymentSource.VEHICLE_INFORMATION,
                    pair
                )
                }.let{
                        paymentResult ->  viewModel.receipt.value = PaymentModel(transId, paymentResult)
                }
            }else {
                Log.e("generateReceipt", "empty...")
            }

            Log.e("generateReceipt-status", dto.status.toString())

            // Only the exact string "1" counts as success. Any other status, including null, goes
            // to the else branch.
            if (dto.status.equals("1")) {
                viewModel.success.value = true
                viewModel.loading.value = false
                viewModel.statusMessage.value =dto.guid.toString()
            } else {
                // In this branch loading is not cleared. The guid is stored through toString, so a
                // null guid becomes the text "null".
                viewModel.success.value = false
                viewModel.statusMessage.value =dto.guid.toString()

                Log.e("generateReceipt: ", viewModel.statusMessage.value.toString() )
                // The guid is read back from the value just stored, so the status check receives
                // the same string.
                val  guid = viewModel.statusMessage.value.toString()
                // The status check runs in the view model's scope, so clearing the view model
                // cancels it.
                viewModel.viewModelScope.launch {
                    // Waits one step without blocking the main thread, so the status poll starts
                    // only afterwards.
                    OnReceiptSuccessAsyncCoroutine().invokeSuspend()
                    GenerateReceiptAsyncStatusCoroutine(viewModel,guid , payment, result)()
                }
            }
        }
    }

    override fun postError(err: Exception) {
        // Loading is cleared first so the loading observer sees false before the base class
        // handles the error.
        loading.value = false
        super.postError(err)
    }
}
