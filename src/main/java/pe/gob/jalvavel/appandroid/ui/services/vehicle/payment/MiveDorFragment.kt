/*
 * Shows the payment form for a vehicle receipt and connects it to the view model and the card
 * payment callbacks. When the view is created, it fills in the payer's details and locks them,
 * keeps the send button off, attaches a handler object to each view-model event, and starts a
 * tariff lookup. A card result is turned into a MiveDor payment and passed to receipt generation.
 * A card error goes straight to the result screen. The vehicle information comes from the
 * "information" argument and is stored on the view model, because the tariff request reads its
 * registry and office ids.
 */
package pe.gob.jalvavel.appandroid.ui.services.vehicle.payment

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import alerta.login.NavClickListener
import app.input.lockInput
import app.input.observe
import app.payments.certificate.TermsDialogClickListener
import app.ui.error.VisaNetCallback
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.NiubizInformation
import pe.gob.jalvavel.appandroid.core.model.VehicleInformation
import pe.gob.jalvavel.appandroid.core.model.MiveDor
import pe.gob.jalvavel.appandroid.data.vehicle.request.ConsultaVehicularCostoRequest
import app.ui.binding.FragmentPaymentBinding
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import app.payment.model.PaymentSource
import mivedor.support.ActionToPaymentResultFragment
import mivedor.support.AuthorizationLambda
import mivedor.support.ButtonEnableListener
import mivedor.support.ErrorMessageLambda
import mivedor.support.GenerateReceiptAsyncCoroutine
import mivedor.support.LoadingVisibilityLambda
import mivedor.support.ObtainTariffCoroutine
import mivedor.support.PaymentModelLambda
import mivedor.support.PaymentResultLambda
import mivedor.support.TotalCostLambda

class MiveDorFragment : Hilt_MiveDorFragment<FragmentPaymentBinding>(FragmentPaymentBinding::inflate), VisaNetCallback {
    /**
     * Sent as the payment amount when the card result arrives. It stays "0.0" unless something
     * sets it before then.
     */
    var amount = "0.0"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?): Unit = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        // Set visibility for specific views
        descriptionText.visibility = View.VISIBLE
        titleText.setText(getString(R.string.vehicular_search_receipt))

        // Create person instance and set values
        viewModel.paymentRepository.buildPerson("").run {
            firstLastNameInput.setText(firstLastname.trim())
            secondLastNameInput.setText(secondLastname.trim())
            namesInput.setText(name)
            emailInput.setText(email)
        }

        emailInput.isEnabled = false
        // Send starts disabled, and nothing in this method enables it again.
        sendButton.isEnabled = false

        termsCheckBox.setOnCheckedChangeListener(ButtonEnableListener(this))  // Set terms checkbox listener
        sendButton.setOnClickListener(NavClickListener(this@MiveDorFragment, 7))

        // Lock inputs
        namesInput.lockInput()
        firstLastNameInput.lockInput()
        secondLastNameInput.lockInput()

        // Disable name and email inputs
        namesInput.isEnabled = false
        firstLastNameInput.isEnabled = false
        secondLastNameInput.isEnabled = false
        emailInput.isEnabled = false

        // Set paint flags and click listeners for terms text
        termsText.paintFlags = termsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The `!!` on activity makes this throw if the fragment is not attached to an activity.
        termsText.setOnClickListener(TermsDialogClickListener(activity!!.supportFragmentManager, 1)) // Handle terms click

        // Observe the view model for changes
        observe(viewModel.errors, PaymentResultLambda(this@MiveDorFragment))

        // Get vehicle information from arguments and set it in the view model
        viewModel.information = arguments!!.getParcelable<VehicleInformation>("information")!!

        // Observe payment and receipt results
        observe(viewModel.paymentResults, AuthorizationLambda(this@MiveDorFragment))
        observe(viewModel.receipt, PaymentModelLambda(this@MiveDorFragment))
        observe(viewModel.loading, LoadingVisibilityLambda(this@MiveDorFragment))
        observe(viewModel.dialogMessage, ErrorMessageLambda(this@MiveDorFragment))
        observe(viewModel.errorMessage, TotalCostLambda(this@MiveDorFragment))

        // Start loading and prepare the consulta request
        viewModel.loading.value = true
        val consulta = ConsultaVehicularCostoRequest(
            flg = "1",
            zona = viewModel.information.regPubId,
            oficina = viewModel.information.oficRegId, codLibroArea = 0,
            partida = ""
        )

        // Launch coroutine to obtain tariff
        viewModel.viewModelScope.launch {
            ObtainTariffCoroutine(viewModel, consulta)()
        }
    }

    /**
     * Reads the vehicle argument again, this time with safe calls. A missing argument gives empty
     * zone, office and plate values here instead of throwing.
     */
    override fun onVisaNetResult(result: VisaNetResult) {
        val vehicleInformation = arguments?.getParcelable<VehicleInformation>("information")
        // Joins the three fields with single spaces, so "Ana", "Perez" and "Diaz" become "Ana
        // Perez Diaz".
        val name = "${binding.namesInput.text} ${binding.firstLastNameInput.text} ${binding.secondLastNameInput.text}"
        val zoneCode = vehicleInformation?.regPubId ?: ""
        val officeCode = vehicleInformation?.oficRegId ?: ""
        val plate = vehicleInformation?.plate ?: ""
        // The card result is converted together with the current token held by the view model's
        // preference source.
        val information: NiubizInformation = result.toNiubizInformation(viewModel.preference.source.currentToken())
        val payment = MiveDor(
            amount,
            zoneCode,
            officeCode,
            plate,
            name,
            information
        )

        viewModel.run {
            // Loading is set again because receipt generation is a new request, started after the
            // earlier tariff lookup.
            loading.value = true
            viewModelScope.launch {
                GenerateReceiptAsyncCoroutine(this@run, payment, result)()
            }
        }
    }

    override fun onVisaNetError(success: Boolean, error: VisaNetError) {
        // The purchase number from the error data becomes the id of the failed payment result.
        val id = error.data.purchaseNumber
        val result = error.toPaymentResult(id, PaymentSource.VEHICLE_INFORMATION)

        navigateToResult(success, result, null)
    }

    /**
     * Pops the back stack up to and including servicesFragment before showing the result, so Back
     * from the result screen does not return to this form. The action receives the result, two
     * nulls, the transaction id, an empty string and the success flag, in that order.
     */
    fun navigateToResult(success: Boolean, paymentResult: PaymentResult, transId: String?) {
        val optionsBuilder = NavOptions.Builder()
        val options = optionsBuilder.setPopUpTo(R.id.servicesFragment, true).build()
        val action = ActionToPaymentResultFragment(paymentResult, null, null, transId, "", success)
        findNavController().navigate(action, options)
    }

    /**
     * The view model is created lazily on first access, which happens in onViewCreated, and it is
     * scoped to this fragment.
     */
    val viewModel by viewModels<MiveDorViewModel>()

    companion object {
        const val DEFAULT_CODE2 = 0
    }
}
