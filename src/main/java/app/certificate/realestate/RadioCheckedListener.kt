/*
 * Handles radio-group changes for two screens, choosing the branch by kind and casting first and
 * second to that screen's binding and fragment. Kind 0 serves the certificate screen. It clears
 * the number field, sets the status and type codes for the chosen certificate type, and then
 * refreshes the search button. Any other kind serves the seat-detail screen. It resets the request
 * button, enables or disables every seat, and then either totals the pages for all seats or clears
 * the selection and the price.
 */
package app.certificate.realestate

import android.util.Log
import android.view.View
import android.widget.RadioGroup
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentDetailSeatsBinding
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment
import jg.SeatsAdapter
/**
 * For kind 0, first must be the binding and second the fragment. For any other kind the roles are
 * reversed, and a mismatch makes the casts throw ClassCastException.
 */
class RadioCheckedListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (kind) {
            0 -> {
                val binding = first as FragmentCertificadoRegistralInmobiliarioBinding
                val fragment = second as CertificateRealeStateFragment

                // The number is cleared on every switch, so a value entered under the previous
                // type does not carry over.
                binding.etNumero.setText("")

                // The deprecated type hides the partida option and forces the ficha radio, pairing
                // status P with a ficha request. Both branches set typeCode to 1.
                if (checkedId == R.id.rb_type_cert_deprecated) {
                    binding.rbTypeSolicitatePart.visibility = View.GONE
                    binding.rbTypeSolicitateFicha.isChecked = true
                    fragment.statusCode = "P"
                    fragment.typeCode = "1"
                } else {
                    fragment.statusCode = "S"
                    binding.rbTypeSolicitatePart.visibility = View.VISIBLE
                    fragment.typeCode = "1"
                }
                // This runs last, so the button reflects the codes just set.
                fragment.updateSearchButton()
            }

            else -> {
                val fragment = first as SeatDetailFragment
                val binding = second as FragmentDetailSeatsBinding
                // Any change drops the payment flag and restores the default button label before
                // the list is examined.
                fragment.isPaymentRequired = false

                val defaultLabel = fragment.getString(R.string.literal_departure_calculate)
                val actionButton = binding.btnRequest
                actionButton.setText(defaultLabel)

                val recyclerView = binding.rvSeats
                // With no rows laid out, the method returns early, and the earlier counts and
                // codes keep their values.
                if (recyclerView.childCount == 0) return

                val adapter = recyclerView.adapter as SeatsAdapter
                val isAllEnabled = checkedId == R.id.rb_all_pages
                val dataSet = adapter.items

                // The all-pages id enables every item, and any other id, including rb_unselect,
                // disables every item.
                dataSet.forEach { it.enable = isAllEnabled }
                adapter.notifyDataSetChanged()

                // An id that matches neither branch still leaves every item disabled from the loop
                // above.
                when (checkedId) {
                    R.id.rb_all_pages -> {
                        fragment.isSelectionEnabled = true
                        fragment.zoneCode = "TODAS"
                        fragment.bookNumber = "TODAS"
                        fragment.sheetNumber = ""
                        fragment.seatCount = dataSet.size
                        adapter.checkEnabled = false

                        // The first item decides which page-count field the whole list uses
                        val firstPage = dataSet.first().nuPaginasCantidad
                        // Every item was just enabled, so the enable filter keeps all of them. For
                        // example, counts 3 (No), 2 (No) and 4 (Si) give selectedSeatIndex 5 and
                        // pageCount 4.
                        if (firstPage.isNotEmpty()) {
                            fragment.selectedSeatIndex = dataSet.filter { it.flagExonerado == "No" && it.enable }.sumOf { it.nuPaginasCantidad.toInt() }
                            fragment.pageCount = dataSet.filter { it.flagExonerado != "No" && it.enable }.sumOf { it.nuPaginasCantidad.toInt() }
                            // hasPendingLoad is set only on this path, not when the fallback
                            // fields are used.
                            fragment.hasPendingLoad = true
                        } else {
                            // The fallback uses exonerado2 and pageNumber with the same split:
                            // "No" counts toward selectedSeatIndex, and anything else counts
                            // toward pageCount.
                            fragment.selectedSeatIndex = dataSet.filter { it.exonerado2 == "No" && it.enable }.sumOf { it.pageNumber.toInt() }
                            fragment.pageCount = dataSet.filter { it.exonerado2 != "No" && it.enable }.sumOf { it.pageNumber.toInt() }
                        }

                        Log.e("Paginas", fragment.selectedSeatIndex.toString())
                        Log.e("Paginas Exoneradas", fragment.pageCount.toString())

                        // The button is only ever enabled here, never disabled, and only when
                        // seatCount is positive.
                        if (fragment.seatCount > 0) {
                            actionButton.isEnabled = true
                        }
                    }
                    // Unselecting hands control back to per-item checks and zeroes the totals and
                    // codes, while sheetNumber keeps its earlier value.
                    R.id.rb_unselect -> {
                        fragment.isSelectionEnabled = false
                        adapter.checkEnabled = true

                        fragment.seatCount = 0
                        fragment.selectedSeatIndex = 0
                        fragment.pageCount = 0
                        fragment.zoneCode = ""
                        fragment.bookNumber = ""

                        Log.e("Paginas", 0.toString())
                        Log.e("Paginas Exoneradas", fragment.pageCount.toString())
                        actionButton.isEnabled = false

                        // The shown price is reset by formatting the amount string with "0.00".
                        val priceLabel = fragment.getString(R.string.literal_departure_ammount_to_pay, "0.00")
                        binding.tvAmmountToPay.text = priceLabel
                    }
                }
            }
        }
    }
}
