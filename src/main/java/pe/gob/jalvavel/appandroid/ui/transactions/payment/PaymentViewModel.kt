/*
 * Holds the payment screen's one-shot events: the prefilled payer item, the payment result, the
 * processing flag, the VisaNet request and a message. It also exposes the person factory and state
 * holder that the fragment uses.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.payment

import javax.inject.Inject
import app.ui.error.ErrorViewModel
import app.input.SingleLiveEvent
import app.payment.model.PaymentItem
import app.payment.model.VisaNetItem
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import app.person.PersonFactory
import app.state.StateHolder

internal class PaymentViewModel @Inject constructor(
        val repository: PersonFactory,
        val preference: StateHolder,
) : ErrorViewModel() {

    val transactionResult = SingleLiveEvent<PaymentItem>()
    val paymentResult = SingleLiveEvent<PaymentResult>()
    val processing = SingleLiveEvent<Boolean>()
    val visaNetRequest = SingleLiveEvent<VisaNetItem>()

    val message = SingleLiveEvent<String>()

    /**
     * Sets processing to false before the base class handles the error, so any observer of the
     * processing flag receives false first.
     */
    override fun postError(err: Exception) {
        processing.value = false
        super.postError(err)
    }

}
