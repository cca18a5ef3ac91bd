/*
 * Payment screen for a single transaction. It reads the transaction id, type, description, source
 * and amount from its arguments. It subscribes handler objects to the view model's events and
 * starts validation when send is pressed. As the VisaNetCallback, it saves the payment through
 * savePayment on a VisaNet result, or navigates to the payment result screen on a VisaNet error.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.payment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.payments.certificate.CheckedChangeListener
import app.payments.certificate.TermsDialogClickListener
import app.payment.model.PaymentItem
import app.payment.model.PersonType
import app.payment2.ValidatePaymentCoroutine
import kotlinx.coroutines.CoroutineScope
import app.ui.error.VisaNetCallback
import app.input.observe
import app.payment2.PaymentResultArgs
import app.payment2.savePayment
import kotlinx.coroutines.launch
import app.payment.model.PaymentSource
import app.payment2.PaymentErrorHandler
import app.payment2.PaymentItemsHandler
import app.payment2.PaymentLoadingHandler
import app.payment2.PaymentResultHandler
import app.payment2.PaymentStatusHandler
import app.payment2.VisaNetAuthorizer
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import app.ui.binding.FragmentPaymentBinding

internal class PaymentFragment : Hilt_PaymentFragment<FragmentPaymentBinding>(FragmentPaymentBinding::inflate), VisaNetCallback {

    val viewModel by viewModels<PaymentViewModel>()

    @JvmField
    var transactionId = defaultValue
    @JvmField
    var transactionType: String? = null
    private var transactionDescription: String? = null
    private var page: PaymentSource? = null
    @JvmField
    var paymentAmount = ""

    companion object {
        const val defaultValue = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing "transId" gives 0, the same as defaultValue.
        transactionId = arguments?.getInt("transId") ?: 0
        transactionType = arguments?.getString("transType")
        transactionDescription = arguments?.getString("transDesc")
        // as? gives null when "page" is absent or not a PaymentSource, and then the prefill below
        // is skipped.
        page = arguments?.getSerializable("page") as? PaymentSource
        paymentAmount = arguments?.getString("paymentAmount") ?: ""

        viewModel.run {
            // Only when the source is TRANSACTIONS is a payer item built from the amount. It is
            // published with processing set to false, before any observer is attached.
            if (page == PaymentSource.TRANSACTIONS) {
                val item = repository.buildPerson(paymentAmount)
                processing.value = false
                transactionResult.value = item
            }
            observe(transactionResult, PaymentItemsHandler(this@PaymentFragment))
            observe(paymentResult, PaymentResultHandler(this@PaymentFragment))
            observe(visaNetRequest, VisaNetAuthorizer(this@PaymentFragment))
            observe(processing, PaymentLoadingHandler(this@PaymentFragment))

            observe(message, PaymentErrorHandler(this@PaymentFragment))

            observe(errors, PaymentStatusHandler(this@PaymentFragment))

        }

        binding.run {
            // Checks the payer's data and the terms, then asks for the transaction's VisaNet keys.
            sendButton.setOnClickListener {
                // Built from the current input texts and the amount. The sixth field is an empty
                // string and the person type is always PERSON_NATURAL.
                val item = PaymentItem(
                    namesInput.text.toString(),
                    firstLastNameInput.text.toString(),
                    secondLastNameInput.text.toString(),
                    emailInput.text.toString(), paymentAmount, "",
                    PersonType.PERSON_NATURAL
                )
                // The cast lets the ValidatePaymentCoroutine instance serve as launch's block. It
                // receives the terms state and the transaction id read at click time.
                @Suppress("UNCHECKED_CAST")
                viewModel.viewModelScope.launch(
                    block = ValidatePaymentCoroutine(viewModel, item, termsCheckBox.isChecked, transactionId, null)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            // Send starts disabled.
            sendButton.isEnabled = false
            val cb = view.findViewById<View>(R.id.check_box_terms) as CheckBox
            // The terms checkbox is looked up by id and given a listener that holds the binding.
            cb.setOnCheckedChangeListener(CheckedChangeListener(1, binding))
                    // All four payer inputs start disabled.
                    namesInput.isEnabled = false
            firstLastNameInput.isEnabled = false
            secondLastNameInput.isEnabled = false
            emailInput.isEnabled = false

            termsText.paintFlags = termsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // The underlined terms text opens a terms dialog through the activity's fragment
            // manager.
            termsText.setOnClickListener(
                TermsDialogClickListener(activity!!.supportFragmentManager, 2)
            )
        }
    }

    override fun onVisaNetResult(result: VisaNetResult) {
        viewModel.run {
            // Arguments are taken before the coroutine starts
            val context = requireContext()
            val id = transactionId
            val type = transactionType ?: ""
            val description = transactionDescription ?: ""
            repository.run {
                viewModelScope.launch {
                    savePayment(context,
                        result, id, type, description)
                }
            }
        }
    }

    override fun onVisaNetError(ok: Boolean, error: VisaNetError) {
        // Errors are always mapped with PaymentSource.TRANSACTIONS.
        val paymentResult = error.toPaymentResult(error.data.purchaseNumber, PaymentSource.TRANSACTIONS)
        // The result screen gets the mapped result, two nulls, the transaction id as a string, the
        // type (possibly null) and the ok flag.
        findNavController().navigate(
                PaymentResultArgs(
                paymentResult,
                null,
                null,
                transactionId.toString(),
                transactionType,
                        ok
                )
        )
    }
}
