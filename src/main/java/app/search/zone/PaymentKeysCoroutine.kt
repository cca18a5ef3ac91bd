/*
 * Requests payment keys for a zone purchase and stores them with the passed zone information on
 * the view model. Payer fields come from buildPerson(""), then price and code go to
 * getPaymentKeys. The function never sets loading to true itself; it only clears it on success.
 */
package app.search.zone

import app.api.Result
import app.payment.model.BasicPaymentData
import app.person.getPaymentKeys
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedViewModel

suspend fun paymentKeysCoroutine(viewModel: ZoneSelectedViewModel, price: Float, code: Int, information: ZoneRegisterInformation) {
    val basicPaymentData = viewModel.paymentRepository.buildPerson("").run {
        BasicPaymentData(name, firstLastname, secondLastname, email)
    }

    // The price is sent as text, so 12.5f becomes "12.5".
    viewModel.paymentRepository
        .getPaymentKeys(price.toString(), code, basicPaymentData)
        .let {
            when (it) {
                is Result.Success -> {
                    viewModel.loading.value = false
                    viewModel.zoneDetail.value = it.data
                    // zoneRegisterInfo is written only on success, so it stays paired with the
                    // zoneDetail just stored.
                    viewModel.zoneRegisterInfo.value = information
                }
                is Result.Failure -> viewModel.postError(it.exception)
            }
        }
}
