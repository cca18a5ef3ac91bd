/*
 * Shows a certificate request form and wires its inputs to CertifiedBoatsViewModel. onViewCreated
 * reads the legal record and certificate type from the arguments and sets up the partida,
 * expediente and request inputs. It then starts loading the dropdown data through
 * CertifiedBoatsSpinnersCoroutine and registers observers for errors, offices, loading, messages
 * and payment state. updateApplyButton enables or disables the apply button from the partida text
 * once both dropdowns hold a selection tag. A VisaNet payment error is turned into a payment
 * result and sent to the result screen.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats

import app.input.ViewUtils

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import alerta.ClickHandler2
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import app.input.observe
import app.input.setNumericInput
import app.input.setUppercaseInput
import app.payment.model.PaymentSource
import app.services.BoatsDropdownLoader
import app.services.CertifiedBoatsSpinnersCoroutine
import app.services.DropdownClickListener
import app.services.LoadingVisibilityObserver
import app.services.MessageObserver
import app.services.PaymentNavigationObserver
import app.services.PaymentResultNavAction
import app.services.SpinnerItemClickListener
import app.services.StateObserver
import app.services.TextChangedObserver
import app.ui.edittext.TextChangeListener
import app.ui.error.VisaNetCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBuquesBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity

@AndroidEntryPoint
class CertifiedBoatsFragment :
    Hilt_CertifiedBoatsFragment<FragmentCertificadoCargasBuquesBinding>(FragmentCertificadoCargasBuquesBinding::inflate),
    VisaNetCallback {
    val viewModel: CertifiedBoatsViewModel by viewModels()
    /**
     * Plain public fields with no accessors. Nothing in this class assigns registrationOffice, so
     * it stays null unless it is set from outside.
     */
    @JvmField var legalRecord: LegalRecord? = null
    @JvmField var certificateType: CertificateType? = null
    @JvmField var registrationOffice: RegistrationOffice? = null

    /**
     * Builds a certificate payment result from the error and its purchase number, then opens the
     * result screen. It pops the back stack up to and including servicesFragment, so Back returns
     * neither to this form nor to the services screen.
     */
    override fun onVisaNetError(
        ok: Boolean,
        error: VisaNetError,
    ) {
        val paymentResult =
            error.toPaymentResult(
                error.data.purchaseNumber,
                PaymentSource.CERTIFICATE,
            )
        NavHostFragment.findNavController(this).navigate(
            PaymentResultNavAction(paymentResult, null, null, null, "", ok),
            NavOptions.Builder()
                .setPopUpTo(R.id.servicesFragment, true)
                .build(),
        )
    }

    override fun onVisaNetResult(result: VisaNetResult) {
    }

    /**
     * Sets the request dropdown's adapter again each time the fragment starts, building it again
     * from the property_charges array.
     */
    override fun onStart() {
        super.onStart()

        val requestDropdown = binding.etRequest
        val charges = requestDropdown.resources.getStringArray(R.array.property_charges)
        requestDropdown.setAdapter(
            ArrayAdapter(requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, charges),
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both arguments are optional: a missing key leaves the field null, and a null certificate
        // type gives an empty toolbar title in refreshData.
        legalRecord = arguments?.getParcelable("legalRecord")
        certificateType = arguments?.getParcelable("certificate")

        refreshData()
        binding.etNroPartida.apply {
            setNumericInput()
            addTextChangedListener(TextChangeListener(TextChangedObserver(this@CertifiedBoatsFragment)))
        }
        binding.tilExpediente.editText?.setUppercaseInput()

        val requestDropdown = binding.etRequest
        val charges = requestDropdown.resources.getStringArray(R.array.property_charges)
        requestDropdown.setAdapter(
            ArrayAdapter(requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, charges),
        )
        requestDropdown.setOnClickListener(DropdownClickListener(requestDropdown, DEFAULT_INDEX))
        requestDropdown.setOnItemClickListener(SpinnerItemClickListener(binding, requestDropdown, this, DEFAULT_INDEX))

        binding.btnApply.setOnClickListener(ClickHandler2(6, this, binding))

        observe(viewModel.errors, StateObserver(this))
        // The loader is started in the view model's scope, so the work is tied to the view model's
        // lifetime and not to this view's.
        viewModel.viewModelScope.launch { CertifiedBoatsSpinnersCoroutine(viewModel) }

        observe(viewModel.registrationOffices, BoatsDropdownLoader(this))

        observe(
            viewModel.isLoading,
            LoadingVisibilityObserver(this@CertifiedBoatsFragment),
        )
        observe(
            viewModel.message,
            MessageObserver(this@CertifiedBoatsFragment),
        )

        observe(
            viewModel.paymentState,
            PaymentNavigationObserver(this@CertifiedBoatsFragment),
        )
    }

    override fun refreshData() {
        // The title is only set when the fragment is hosted by HomeActivity; in any other activity
        // this does nothing.
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name.orEmpty())
        }
    }

    fun updateApplyButton() {
        // Example: with both tags set, typing "123" enables the button and clearing the field
        // disables it. If either tag is still null, the button keeps whatever state it had.
        val partidaNumber = binding.etNroPartida.text.toString()

        // The button state only changes once both dropdowns have a selection
        if (binding.etRequest.tag != null &&
            binding.etRegisterOffice.tag != null
        ) {
            if (partidaNumber.isNotEmpty()) {
                ViewUtils.enable(binding.btnApply)
            } else {
                ViewUtils.disable(binding.btnApply)
            }
        }
    }

    companion object {
        /**
         * Starting index handed to both request dropdown listeners.
         */
        const val DEFAULT_INDEX = 0
    }
}
