/*
 * Loads seat details for a record identified by ten string keys. The call runs on the repository's
 * dispatcher, then either the seat list is published and loading is cleared, or the exception is
 * posted.
 */
package app.seatdetail

import app.api.Result
import app.certificate.remote.getDetalleAsientos
import kotlinx.coroutines.withContext
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel

suspend fun SeatDetailViewModel.getSeatsDetail(
    zona: String,
    oficna: String,
    libro: String,
    partida: String,
    imALetr: String,
    imListPartDigt: String,
    imCricMatr: String,
    imDocm: String,
    numericoHoja: String,
    inicial: String
)
{
    this.isLoading.value = true
    // The arguments are positional and all of type String, so reordering them would swap fields
    // without a compile error.
    when (val result = withContext(this.repository.dispatcher) { this@getSeatsDetail.repository.getDetalleAsientos(zona,oficna,libro,partida,imALetr,imListPartDigt,imCricMatr,imDocm,numericoHoja,inicial) }) {
        is Result.Success -> {
            val r = result.data
            isLoading.value = false
            seats.value = r
        }
        is Result.Failure -> postError(result.exception)
    }
}
