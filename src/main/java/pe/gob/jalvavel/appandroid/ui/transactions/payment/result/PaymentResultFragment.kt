/*
 * Shows the outcome of a payment from its navigation arguments: a coloured header, the payment's
 * label pairs in a list, and a main button whose text and action depend on success and on where
 * the payment started. onViewCreated reads the arguments and sets the toolbar title through
 * refreshData. It then styles the header by isSuccess and picks the button actions by sourcePage.
 * Last, a non-null certificateType overrides the main button.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.payment.result

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import paymentresult.PaymentResultClickListener
import paymentresult.PaymentResultFragmentArgs
import paymentresultlist.PaymentResultAdapter
import app.payment.model.PaymentSource
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.databinding.FragmentPaymentResultBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult

@AndroidEntryPoint
class PaymentResultFragment :
    Hilt_PaymentResultFragment<FragmentPaymentResultBinding>(FragmentPaymentResultBinding::inflate) {
    /**
     * Both are filled from the arguments in onViewCreated, and refreshData reads certificateType,
     * so that field must be set before refreshData runs.
     */
    var paymentResult: PaymentResult? = null
    var certificateType: CertificateType? = null

    companion object {
        /**
         * Given to PaymentResultClickListener in the transactions case, while the certificate
         * override passes 1 instead.
         */
        const val defaultState = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without an arguments bundle nothing is bound, and the layout stays as inflated with no
        // button actions.
        arguments?.let {
            paymentResult = PaymentResultFragmentArgs.fromBundle(it).paymentResult
            // A missing code becomes the empty string, which the receipt action turns into a null
            // transId.
            val code = PaymentResultFragmentArgs.fromBundle(it).code.orEmpty()
            certificateType = PaymentResultFragmentArgs.fromBundle(it).certificateType
            refreshData()
            binding.run {
                // A null paymentResult gives an empty list, so the adapter shows no rows.
                val items = paymentResult?.items.orEmpty()
                val adapter = PaymentResultAdapter(items)
                val isSuccess = PaymentResultFragmentArgs.fromBundle(it).isSuccess
                if (isSuccess) {
                    titleContainer.setBackgroundResource(R.color.booger)
                    ivIcon.setImageResource(R.drawable.ic_payment_success)
                    tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.booger))
                    tvDescription.visibility = View.GONE
                    btnSend.text = getString(R.string.finish_label)
                    btnSend.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.primary_tint)
                } else {
                    titleContainer.setBackgroundResource(R.color.red)
                    ivIcon.setImageResource(R.drawable.ic_payment_failed)
                    tvTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
                    // The description is shown only on failure.
                    tvDescription.visibility = View.VISIBLE
                    btnSend.text = getString(R.string.back_label)
                    btnSend.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.failed_tint)
                }
                // Both texts fall back to empty when paymentResult is null.
                tvTitle.text = paymentResult?.title.orEmpty()
                tvDescription.text = paymentResult?.description.orEmpty()
                // A null paymentResult matches neither source and falls through to the last
                // branch.
                if (paymentResult?.sourcePage == PaymentSource.TRANSACTIONS) {
                    btnSend.text = if (isSuccess) {
                        getString(R.string.finish_label)
                    } else {
                        getString(R.string.back_label)
                    }
                    btnSend.setOnClickListener(PaymentResultClickListener(this@PaymentResultFragment, defaultState))
                } else if (paymentResult?.sourcePage == PaymentSource.VEHICLE_INFORMATION) {
                    if (isSuccess) {
                        btnSend.text = getString(R.string.vehicular_search_see_receipt)
                        // The second button is made visible only on this path, as a plain way
                        // back.
                        btnBack.visibility = View.VISIBLE
                        btnBack.text = getString(R.string.back_label)
                        // The receipt is the document of the paid transaction (code), shown by the
                        // PDF viewer.
                        btnSend.setOnClickListener {
                            // A code of "1234" sends transId 1234, while "ABC" or an empty code
                            // sends a null transId.
                            findNavController().navigate(
                                R.id.action_paymentResultFragment_to_pdfViewerFragment,
                                bundleOf("transId" to code.toIntOrNull(), "id" to "DOC")
                            )
                        }
                        btnBack.setOnClickListener { findNavController().popBackStack() }

                    } else {
                        btnSend.text = getString(R.string.back_label)
                        btnSend.setOnClickListener { findNavController().popBackStack() }
                    }
                } else {
                    // Covers every other source, and also a null paymentResult.
                    if (isSuccess) {
                        btnSend.text = getString(R.string.search_by_name_see_date)
                        // zoneInfo is read only on success, and it is handed on unchanged under
                        // the key "userInformation".
                        val zone = PaymentResultFragmentArgs.fromBundle(it).zoneInfo
                        // The zone's data goes on to the ownership result.
                        btnSend.setOnClickListener {
                            findNavController().navigate(
                                R.id.action_paymentResultFragment_to_certificateResultFragment,
                                bundleOf("userInformation" to zone)
                            )
                        }
                    } else {
                        btnSend.text = getString(R.string.back_label)
                        btnSend.setOnClickListener { findNavController().popBackStack() }
                    }
                }
                // Runs after the source branches, so for any certificate type it replaces their
                // text and listener whether or not the payment succeeded.
                if (certificateType != null) {
                    btnSend.text = getString(R.string.finish_label)
                    btnSend.setOnClickListener(PaymentResultClickListener(this@PaymentResultFragment, 1))
                }
                rvContent.adapter = adapter
                rvContent.layoutManager = LinearLayoutManager(rvContent.context)
            }
        }
    }

    /**
     * Sets the toolbar title only when hosted by HomeActivity, and uses an empty title when
     * certificateType is null.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name.orEmpty())
        }
    }
}
