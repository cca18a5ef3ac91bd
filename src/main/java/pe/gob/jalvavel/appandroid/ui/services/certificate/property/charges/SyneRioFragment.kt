/*
 * Drives a certificate-of-charges form: a dropdown filled from the `property_charges` string
 * array, a registration office field and a record number field. The apply button is enabled only
 * while all three are filled, and a click passes the office and record number to
 * `SyneRioViewModel.getChargesList`. Results, loading, messages and errors from the view model
 * reach the screen through observer objects that are given this fragment. A VisaNet error sends
 * the user to the payment result screen.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges

import app.input.ViewUtils

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.input.applyFilter
import app.input.isFilled
import app.input.isOptionSelected
import app.input.observe
import app.payment.model.PaymentSource
import app.ui.edittext.onTypingEnds
import app.ui.error.VisaNetCallback
import synerio.ActionSyneRioFragmentToPaymentResultFragment
import synerio.ChargeItemClickListener
import synerio.ChargesListObserver
import synerio.ErrorMessageObserver
import synerio.LoadingObserver
import synerio.PaymentObserver
import synerio.PaymentResultObserver
import synerio.getSpinnersLambda
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity

@AndroidEntryPoint
class SyneRioFragment :
    Hilt_SyneRioFragment<FragmentCertificadoCargasBinding>(FragmentCertificadoCargasBinding::inflate),
    VisaNetCallback {

    val viewModel: SyneRioViewModel by viewModels()

    @JvmField
    var legalRecord: LegalRecord? = null
    @JvmField
    var certificateType: CertificateType? = null
    @JvmField
    var registrationOffice: RegistrationOffice? = null


    /**
     * Each time the fragment becomes visible, the dropdown gets a new adapter built from the
     * `property_charges` string array.
     */
    override fun onStart() {
        super.onStart()
        binding.etRequest.also {
            val data = it.resources.getStringArray(R.array.property_charges)
            val adapter = ArrayAdapter(requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, data)
            it.setAdapter(adapter)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both values are read from the fragment arguments under the keys "legalRecord" and
        // "certificate", and stay null when there are no arguments. `refreshData` reads
        // `certificateType`, so it must run after these lines.
        legalRecord = arguments?.getParcelable("legalRecord")
        certificateType = arguments?.getParcelable("certificate")
        refreshData()
        with(binding) {
            etRequest.also {
                val data = it.resources.getStringArray(R.array.property_charges)
                val adapter = ArrayAdapter(requireContext(),
                    R.layout.layout_simple_spinner_item, R.id.tv_title, data)
                it.setAdapter(adapter)
                // A click on the field opens the option list at once. Picking an option is handled
                // by `ChargeItemClickListener`, which gets the binding, the field and this
                // fragment.
                it.setOnClickListener { _ -> it.showDropDown() }
                it.setOnItemClickListener(ChargeItemClickListener(this, it, this@SyneRioFragment))
            }
            etNroPartida.applyFilter()
            // Whether the button can be enabled is checked again when typing stops in the record
            // number or expediente field. It is also checked on any focus change of the office or
            // request field.
            etNroPartida.onTypingEnds(::updateApplyButton)
            tilExpediente.editText?.onTypingEnds(::updateApplyButton)
            btnApply.setOnClickListener {
                // Both texts are read when the button is clicked. The selected request option is
                // not sent to the view model.
                val requestNumber = etNroPartida.text.toString()
                val office = etRegisterOffice.text.toString()
                viewModel.getChargesList(office, requestNumber)
            }

            etRegisterOffice.setOnFocusChangeListener { _, _ -> updateApplyButton() }
            etRequest.setOnFocusChangeListener { _, _ -> updateApplyButton() }
        }
        // Inside this block `this@with` is the view model, so `getSpinnersLambda` runs with it
        // inside the view model's own coroutine scope.
        with(viewModel) {
            observe(errors, PaymentResultObserver(this@SyneRioFragment))
            viewModelScope.launch {
                getSpinnersLambda(this@with)
            }

            observe(registrationOffices, ChargesListObserver(this@SyneRioFragment))

            observe(loading, LoadingObserver(this@SyneRioFragment))

            observe(message, ErrorMessageObserver(this@SyneRioFragment))
            observe(state, PaymentObserver(this@SyneRioFragment))
        }
    }

    /**
     * The toolbar title is set only when the host is `HomeActivity`. A missing certificate type
     * gives an empty title.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name.orEmpty())
        }
    }

    // The apply button is only enabled once a request, an office and a record number are given.
    fun updateApplyButton() {
        with(binding) {
            // The button is enabled by setting `isEnabled` directly, but it is disabled through
            // `ViewUtils.disable`.
            if (etRequest.isOptionSelected() && etRegisterOffice.isOptionSelected() && etNroPartida.isFilled()) {
                btnApply.isEnabled = true
            } else {
                ViewUtils.disable(btnApply)
            }
        }
    }

    override fun onVisaNetResult(result: VisaNetResult) {}

    override fun onVisaNetError(ok: Boolean, error: VisaNetError) {
        // The error becomes a payment result tagged `CERTIFICATE`, using the purchase number from
        // the error data.
        val uiResult = error.toPaymentResult(error.data.purchaseNumber, PaymentSource.CERTIFICATE)
        // `popUpTo(servicesFragment, inclusive = true)` removes this form and every screen down to
        // and including the services screen from the back stack. Pressing back on the result
        // screen therefore skips them.
        val pop = NavOptions.Builder().setPopUpTo(R.id.servicesFragment, true).build()
        val redirectToResult = ActionSyneRioFragmentToPaymentResultFragment(uiResult, null, null, null, "", ok)
        NavHostFragment.findNavController(this).navigate(redirectToResult, pop)
    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
