/*
 * Collects a certificate request for a natural or legal person and hands it to the payment screen,
 * or sends a failed card payment to the result screen. On view creation the fragment reads its
 * arguments, resets the inputs, wires listeners and text watchers that call back into it, and
 * starts collecting several view-model streams. Its public fields are state shared with those
 * callbacks: updateApplyButtonState reads formValid and the office tag to switch the apply button
 * on or off. On apply, the public fields and the typed values are bundled into the payment
 * screen's arguments.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import kotlinx.coroutines.launch
import app.input.CertificateFragmentFocusListener
import app.input.FragmentRegistrationFocusListener
import app.input.collectLast
import app.input.setEmptyValidator
import app.payment.DocumentReference
import app.payments.certificate.RadioCheckedListener
import app.ui.certificate.FragmentFocusListener
import app.ui.certificate.SpinnerItemClickListener
import app.ui.certifiedadvertising.CertifiedAdvertisingListSetup
import app.ui.certifiedadvertising.DocumentNumberLengthHandler
import app.ui.certifiedadvertising.DocumentTypePreselector
import app.ui.certifiedadvertising.documentTypeItemClickListener
import app.ui.certifiedadvertising.LoadingVisibilityObserver
import app.ui.certifiedadvertising.MessageObserver
import app.ui.certifiedadvertising.OnTextChangedApply
import app.ui.certifiedadvertising.OnTextChangedRecheck
import app.ui.certifiedadvertising.OnTextChangedRefresh
import app.ui.certifiedadvertising.OnTextChangedUpdate
import app.ui.certifiedadvertising.OnTextChangedValidate
import app.ui.certifiedadvertising.ActionCertifiedAdvertisingFragmentToPaymentResultFragment
import app.ui.certifiedadvertising.getSpinnersCoroutine
import app.ui.certifiedadvertising.onGetDocumentType
import app.input.ViewUtils
import app.util.AmountParser
import androidx.core.os.bundleOf
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem
import app.ui.certifiedadvertising.StateObserver
import app.ui.edittext.TextChangeListener
import app.ui.edittext.clear
import app.ui.edittext.enable
import prirorix.EmptyFocusListener
import prirorix.TaggedFocusListener
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import app.payment.model.PaymentSource
import app.ui.error.VisaNetCallback

/**
 * Hilt injects this fragment, so the view model comes from Hilt's factory; the class also receives
 * card-payment callbacks through VisaNetCallback.
 */
@AndroidEntryPoint
class CertifiedAdvertisingFragment : Hilt_CertifiedAdvertisingFragment<FragmentCertificadoPublicidadBinding>(FragmentCertificadoPublicidadBinding::inflate),VisaNetCallback {

    /**
     * Scoped to this fragment, so the view model survives configuration changes but not leaving
     * this screen.
     */
    val viewModel: CertifiedAdvertisingViewModel by viewModels()
    @JvmField var legalRecord: LegalRecord? = null
    @JvmField var certificateType: CertificateType? = null
    /**
     * Must be true for either branch of updateApplyButtonState to enable the apply button.
     */
    @JvmField var formValid: Boolean = false
    @JvmField var registrationOffice: RegistrationOffice? = null
    /**
     * Nothing in this class assigns the office or this reference; both are only read on apply and
     * sent as "office" and "documentType", so they stay null until assigned from outside the
     * class.
     */
    @JvmField var documentReference: DocumentReference? = null

    @Throws(ParseException::class)
    override fun onVisaNetError(ok: Boolean, response: VisaNetError) {
        // Builds the result from the error's purchase number and tags it as a certificate payment.
        val payment: PaymentResult = response.toPaymentResult(response.data.purchaseNumber, PaymentSource.CERTIFICATE)

        // The ok flag is passed on to the result screen, and the remaining slots are given as null
        // or an empty string.
        val paymentDirections = ActionCertifiedAdvertisingFragmentToPaymentResultFragment(
            payment,
            null,
            null,
            null,
            "",
            ok
        )

        // The pop-up is inclusive, so the back stack is cleared through servicesFragment and back
        // from the result screen does not return to this form.
        NavHostFragment.findNavController(this).navigate(paymentDirections, NavOptions.Builder()
            .setPopUpTo(R.id.servicesFragment, true)
            .build())

    }

    override fun onVisaNetResult(response: VisaNetResult) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)

        // The arguments must be read before refreshData, because the toolbar title comes from
        // certificateType.
        arguments?.let { args ->
            legalRecord = args.getParcelable("legalRecord")
            certificateType = args.getParcelable("certificate")
        }

        refreshData()
        // Runs before any watcher is attached, so clearing the fields does not trigger the
        // watchers added below.
        applyInputFilters()

        binding.apply {
            // The initial document-type tag; unless a listener changes it, this is the value sent
            // as "typeDocumentPoN" on apply.
            tvDocumentType.setTag("09")
            // The form starts as valid; the field listeners may change this flag later.
            formValid = true

            rgTypePerson.setOnCheckedChangeListener(RadioCheckedListener(this@CertifiedAdvertisingFragment, this, 2))
            tvDocumentType.setOnItemClickListener(SpinnerItemClickListener(5, this@CertifiedAdvertisingFragment, this))

            etBusinessName.inputType = InputType.TYPE_CLASS_TEXT
            etDocumentNumber.onFocusChangeListener = CertificateFragmentFocusListener(6, this@CertifiedAdvertisingFragment)

            etBusinessName.onFocusChangeListener = EmptyFocusListener(1)
            etFirstLastname.onFocusChangeListener = EmptyFocusListener(1)

            etSecondLastname.onFocusChangeListener = TaggedFocusListener(2)

            etNames.onFocusChangeListener = FragmentRegistrationFocusListener(2)

            tvDocumentType.onFocusChangeListener =
                FragmentFocusListener(this@CertifiedAdvertisingFragment, 1)

            tvDocumentType.setOnItemClickListener(documentTypeItemClickListener(this@CertifiedAdvertisingFragment, this))

            // Each field gets its own watcher that calls back into this fragment, plus an
            // empty-value validator on the text fields.
            TextChangeListener(OnTextChangedRefresh(this@CertifiedAdvertisingFragment)).also {
                etDocumentNumber.addTextChangedListener(it)
            }
            TextChangeListener(OnTextChangedRecheck(this@CertifiedAdvertisingFragment)).also {
                etBusinessName.addTextChangedListener(it)
            }
            etBusinessName.setEmptyValidator()

            TextChangeListener(OnTextChangedValidate(this@CertifiedAdvertisingFragment)).also {
                etFirstLastname.addTextChangedListener(it)
            }
            etFirstLastname.setEmptyValidator()


            TextChangeListener(OnTextChangedUpdate(this@CertifiedAdvertisingFragment)).also {
                etSecondLastname.addTextChangedListener(it)
            }
            etSecondLastname.setEmptyValidator()

            TextChangeListener(OnTextChangedApply(this@CertifiedAdvertisingFragment)).also {
                etNames.addTextChangedListener(it)
            }
            etNames.setEmptyValidator()

            // A second watcher on the document number; both run on every change, in the order they
            // were added.
            etDocumentNumber.addTextChangedListener(
                TextChangeListener(DocumentNumberLengthHandler(this, this@CertifiedAdvertisingFragment))
            )


            // The person's data goes to the payment screen, which saves the request; a legal person
            // is sent with its business name.
            btnApply.setOnClickListener {
                ViewUtils.hideKeyboard(this@CertifiedAdvertisingFragment)
                val dataItem = PaymentDataItem(
                    etSecondLastname.text.toString(),
                    etFirstLastname.text.toString(),
                    etDocumentNumber.text.toString()
                )
                dataItem.documentType = etNames.text.toString()
                dataItem.documentNumber = etBusinessName.text.toString()
                // A legal person is sent as "J" and any other selection as "N".
                dataItem.birthDate = if (rgTypePerson.checkedRadioButtonId == R.id.rb_legal) "J" else "N"
                val preOffice = certificateType?.preOffice
                NavHostFragment.findNavController(this@CertifiedAdvertisingFragment).navigate(
                    R.id.action_certifiedAdvertisingFragment_to_certificatePaymentFragment,
                    bundleOf(
                        "certificate" to certificateType,
                        "legalRecord" to legalRecord,
                        "dataItem" to dataItem,
                        "office" to registrationOffice,
                        "documentType" to documentReference,
                        "ammount" to AmountParser.parseAmount(preOffice, preOffice),
                        "typeDocumentPoN" to tvDocumentType.tag?.toString()
                    )
                )
            }

            // Each collectLast hands a view-model stream to an observer that updates this
            // fragment.
            collectLast(viewModel.errors, StateObserver(this@CertifiedAdvertisingFragment))

            // Two separate launches, so the spinner load and the document-type request run
            // independently and neither waits for the other; viewModelScope ties them to the view
            // model rather than to the view.
            viewModel.viewModelScope.launch {

                viewModel.getSpinnersCoroutine()
            }

            viewModel.viewModelScope.launch {

                // Requests document types for "N", the same code the apply button sends for a
                // non-legal person.
                viewModel.onGetDocumentType("N")
            }

            collectLast(viewModel.registrationOffices, CertifiedAdvertisingListSetup(this@CertifiedAdvertisingFragment))

            collectLast(viewModel.certificateItems, DocumentTypePreselector(this@CertifiedAdvertisingFragment))

            collectLast(viewModel.isLoading, LoadingVisibilityObserver(this@CertifiedAdvertisingFragment))

            collectLast(viewModel.errorMessage, MessageObserver(this@CertifiedAdvertisingFragment))
        }
    }

    override fun refreshData() {
        // The title is set only when the host is HomeActivity; a null certificate type falls back
        // to PLACEHOLDER.
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name ?: PLACEHOLDER)
        }
    }

    /**
     * Clears and re-enables the document number, names and both last names; the business name is
     * left as it is.
     */
    fun applyInputFilters() {

        binding.apply {
            with(etDocumentNumber) {
                clear()
            }

            with(etNames) {
                clear()
            }

            with(etFirstLastname) {
                clear()
            }

            with(etSecondLastname) {
                clear()
            }

            etDocumentNumber.enable()
            etFirstLastname.enable()
            etSecondLastname.enable()
            etNames.enable()
        }
    }

    fun updateApplyButtonState() {
        with(binding) {
            // With no office tag the method returns early, leaving the button in whatever state it
            // already had.
            val registerOfficeCode = etRegisterOffice.tag?.toString() ?: return

            // Natural person: office chosen, document number of at least 8 characters, first last name and names.
            val personReady = registerOfficeCode.length > INITIAL_VALUE &&
                rgTypePerson.checkedRadioButtonId == R.id.rb_person &&
                etDocumentNumber.text.toString().length > 0 &&
                etDocumentNumber.text?.length!! >= 8 &&
                etFirstLastname.text.toString().length > 0 &&
                etNames.text.toString().length > 0 &&
                formValid

            // Legal entity: document number and business name.
            val legalReady = rgTypePerson.checkedRadioButtonId == R.id.rb_legal &&
                etDocumentNumber.text.toString().length > 0 &&
                etBusinessName.text.toString().length > 0 &&
                formValid

            // Either branch is enough to enable the button.
            if (personReady || legalReady) ViewUtils.enable(btnApply)
            else ViewUtils.disable(btnApply)
        }
    }


    /**
     * INITIAL_VALUE is the lower bound that the office code's length must exceed.
     */
    companion object Constants {
        private const val PLACEHOLDER = ""
        const val INITIAL_VALUE = 0
    }

}
