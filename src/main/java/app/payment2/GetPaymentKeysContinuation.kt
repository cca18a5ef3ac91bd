/*
 * Requests payment keys for one payment item. It copies the payer's names and email into
 * BasicPaymentData and calls the repository on its dispatcher with the amount and request code. It
 * then sets visaNetRequest and clears processing, or posts the error. The launcher wraps the
 * suspend call in viewModelScope so that callers without a coroutine can start it.
 */
package app.payment2

import androidx.lifecycle.viewModelScope
import app.api.Result
import app.person.getPaymentKeys
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel
import app.payment.model.BasicPaymentData
import app.payment.model.PaymentItem

internal suspend fun PaymentViewModel.getPaymentKeys(keys: PaymentItem, requestCode: Int) {
    val paymentData = BasicPaymentData(
        keys.name,
        keys.firstLastname,
        keys.secondLastname,
        keys.email
    )
    val result = withContext(repository.dispatcher) {
        repository.getPaymentKeys(
            total = keys.amount,
            requestCode = requestCode,
            userInfo = paymentData
        )
    }
    when (result) {
        is Result.Success -> {
            processing.value = false
            visaNetRequest.value = result.data
        }
        is Result.Failure -> {
            postError(result.exception)
        }
    }
}

/** Starts getPaymentKeys in the view model's scope (the form's validation step calls it from Java). */
internal fun PaymentViewModel.launchGetPaymentKeys(keys: PaymentItem, requestCode: Int) {
    viewModelScope.launch { getPaymentKeys(keys, requestCode) }
}
