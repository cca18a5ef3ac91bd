/*
 * Holds the seat detail screen's state as single-delivery events for the seat list, the total
 * amount and a loading flag.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail

import app.payment.CertificateRemoteRepository
import app.ui.error.ErrorViewModel
import app.payment.SeatDetail
import app.input.SingleLiveEvent

class SeatDetailViewModel(val repository: CertificateRemoteRepository) : ErrorViewModel() {
    val isLoading = SingleLiveEvent<Boolean>()

    val seats = SingleLiveEvent<List<SeatDetail>>()
    val amount = SingleLiveEvent<Double>()

    /**
     * Sets loading to false first, then passes the error to the base error handling.
     */
    override fun postError(err: Exception) {
        isLoading.value = false
        super.postError(err)
    }
}
