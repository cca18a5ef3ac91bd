/*
 * Keeps the seat-detail fragment's selection state in step as seats are checked and unchecked. On
 * each touch release it installs a check listener on the adapter. That listener recomputes page
 * totals, updates the selected-seat lists and count, and enables the request button or resets it.
 * Two item shapes are handled: items with a pageNumber, and items described by nuPaginasCantidad,
 * detalle, paginas and nuSecu.
 */
package app.seatdetail

import android.util.Log
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import jg.SeatsAdapter
import pe.gob.jalvavel.appandroid.databinding.FragmentDetailSeatsBinding
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment

class SeatTouchListener(
    private val recyclerView: RecyclerView,
    private val fragment: SeatDetailFragment,
    private val binding: FragmentDetailSeatsBinding
) : RecyclerView.OnItemTouchListener {

    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        // The cast throws if the RecyclerView holds any other adapter.
        val adapter = recyclerView.adapter as SeatsAdapter

        // Every ACTION_UP replaces the adapter's itemCheckListener with a new one. Until the first
        // touch ends, no listener is set.
        if (e.action == MotionEvent.ACTION_UP) {
            adapter.itemCheckListener = (object : SeatsAdapter.OnItemCheckedListener {
                override fun onItemChecked(position: Int, isChecked: Boolean) {
                    // first() throws on an empty list. The first item's pageNumber decides which
                    // fields are used for the totals of all items.
                    val paginas = adapter.items.first().pageNumber.length > 0
                    if (paginas) {
                        // This sums pages of enabled items whose flag is "No" into
                        // selectedSeatIndex and all other enabled items into pageCount. For
                        // example, enabled items with pages "2" (flag "No") and "3" (any other
                        // flag) give 2 and 3. Non-numeric page text throws.
                        fragment.selectedSeatIndex = adapter.items.filter { it.exonerado2 == "No" && it.enable }.sumOf { it.pageNumber.toInt() }
                        fragment.pageCount = adapter.items.filter { it.exonerado2 != "No" && it.enable }.sumOf { it.pageNumber.toInt() }
                        fragment.isSelectionEnabled = true
                    } else {
                        fragment.selectedSeatIndex = adapter.items.filter { it.flagExonerado == "No" && it.enable }.sumOf { it.nuPaginasCantidad.toInt() }
                        fragment.pageCount = adapter.items.filter { it.flagExonerado != "No" && it.enable }.sumOf { it.nuPaginasCantidad.toInt() }
                    }
                    Log.e("Paginas", "${fragment.selectedSeatIndex}")
                    Log.e("Paginas Exoneradas", "${fragment.pageCount}")
                    // position indexes adapter.items directly, so it must match the adapter's
                    // current list.
                    val seat = adapter.items[position]
                    if (isChecked) {
                        // This branch tests the clicked seat's own pageNumber, not the first
                        // item's.
                        if(seat.pageNumber.length > 0){
                            fragment.seatItems.add(seat.seatNumber)
                            // The same page count is added on check and subtracted on uncheck, so
                            // pendingCount stays the sum over checked seats.
                            fragment.pendingCount += seat.pageNumber.toInt()
                            fragment.isSelectionEnabled = true
                        }else{
                            fragment.seatItems.add(seat.detalle)
                            fragment.selectedSeats.add(seat.paginas)
                            fragment.pendingSeats.add(seat.nuSecu)
                            fragment.pendingCount += seat.nuPaginasCantidad.toInt()
                        }
                    } else {
                        if(seat.pageNumber.length > 0){
                            fragment.seatItems.remove(seat.seatNumber)
                            fragment.pendingCount -= seat.pageNumber.toInt()
                        }else{
                            // Each remove drops only the first equal element.
                            fragment.seatItems.remove(seat.detalle)
                            fragment.selectedSeats.remove(seat.paginas)
                            fragment.pendingSeats.remove(seat.nuSecu)
                            fragment.pendingCount -= seat.nuPaginasCantidad.toInt()
                        }
                    }

                    Log.e("Asientos Seleccionados",fragment.seatItems.toString())
                    Log.e("imPagiSIR",fragment.selectedSeats.toString())
                    Log.e("nuSecuSIR",fragment.pendingSeats.toString())

                    val selectedSeatCount =  fragment.seatCount

                    // A negative count is left as is here and is reset to 0 below.
                    if (selectedSeatCount >= 0) {
                        fragment.seatCount = if (isChecked) selectedSeatCount + 1 else selectedSeatCount - 1
                    }

                    if (fragment.seatCount > 0) {
                        binding.btnRequest.isEnabled = true

                    } else {
                        // When the count is zero or less it is clamped to 0, the button is
                        // disabled and the amount shown goes back to "0.00".
                        fragment.seatCount= 0
                        binding.btnRequest.isEnabled = false
                        binding.tvAmmountToPay.text = fragment.getString(R.string.literal_departure_ammount_to_pay,"0.00")
                    }
                }
            })
        }
        // Returning false means touches are never intercepted, so the list and its children still
        // handle them.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
    }

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {

    }
}
