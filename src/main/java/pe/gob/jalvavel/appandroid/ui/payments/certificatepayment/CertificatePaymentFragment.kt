/*
 * Runs the certificate payment screen. It reads the certificate, office, page and SIR data from
 * the navigation arguments, fills a read-only payer form from the repository's person data, and
 * shows the purchase description and total. Input, focus, checkbox, radio and pay-button events go
 * to listener objects that are given this fragment or its binding, and each view-model stream is
 * observed into its own callback. A VisaNet outcome comes back through onVisaNetResult, which
 * passes the stored fields to viewModel.paymentProcess, or through onVisaNetError, which builds a
 * PaymentResult and navigates with navigateToResult.
 */
package pe.gob.jalvavel.appandroid.ui.payments.certificatepayment

import android.annotation.SuppressLint
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.input.ViewUtils
import java.text.ParseException
import kotlinx.coroutines.launch
import app.ui.listeners.ClickDispatcher
import app.payment.DocumentReference
import app.payment.SaveProcess
import app.payments.certificate.CheckedChangeListener
import app.payments.certificate.DocumentTypeItemClickListener
import app.payments.certificate.DropdownListCallback
import app.payments.certificate.FragmentFocusListener
import app.payments.certificate.GetDocumentTypeJob
import app.payments.certificate.LoadingVisibilityCallback
import app.payments.certificate.PaymentConfirmCallback
import app.payments.certificate.PaymentResultCallback
import app.payments.certificate.PaymentResultLambda
import app.payments.certificate.RadioCheckedListener
import app.payments.certificate.RefreshOnTextChangeCallback
import app.payments.certificate.ReloadOnTextChangeCallback
import app.payments.certificate.ServiceResultCallback
import app.payments.certificate.PaymentResultNavigationAction
import app.payments.certificate.SetPaymentSelectionLambda
import app.payments.certificate.ShowVisaNetLambda
import app.payments.certificate.TermsDialogClickListener
import app.payments.certificate.UpdateOnTextChangeCallback
import app.payments.certificate.ValidateOnTextChangeCallback
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateService
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import app.payment.model.PaymentSource
import app.ui.error.VisaNetCallback
import app.ui.edittext.TextChangeListener

/**
 * Implementing VisaNetCallback makes onVisaNetResult and onVisaNetError the two entry points for
 * the VisaNet outcome. Most state is kept in public fields, which the listener and callback
 * objects that receive this fragment can reach.
 */
@AndroidEntryPoint
class CertificatePaymentFragment : Hilt_CertificatePaymentFragment<FragmentCertificadoPaymentBinding>(FragmentCertificadoPaymentBinding::inflate), VisaNetCallback {
    /**
     * Scoped to this fragment by viewModels(). Jobs launched on its viewModelScope are tied to the
     * view model's lifetime, not the view's.
     */
    val viewModel: CertificatePaymentViewModel by viewModels()
    @JvmField
    var defaultDocumentTypeCode: String = "09"
    @JvmField
    val logTag = "CertificatePaymentFragment"

    @JvmField
    var registrationOffice: RegistrationOffice? = null
    @JvmField
    var typeDocumentPoN: String? = null

    @JvmField
    var numSeatsSelected: String? = null
    @JvmField
    var sirImageCode: String? = null
    @JvmField
    var sirSecurityNumber: String? = null
    @JvmField
    var totalPages: Int? = null
    @JvmField
    var pageCount: Int? = null
    @JvmField
    var exemptPageCount: Int? = null
    @JvmField
    var requestedPages: Int? = null
    var glaCode: String? = null
    var literalCertificateName: String? = null
    var certificateCode: String? = null
    var dataItemOther: String? = null
    var dataItemName: String? = null

    /**
     * Selects the stricter branch in updatePayButtonState. showNameFields sets it back to true.
     */
    @JvmField
    var documentValid: Boolean? = true
    @JvmField
    var pendingStatus = "N"
    @JvmField
    var termsChecked = false
    
    @JvmField
    var certificateType: CertificateType? = null
    @JvmField
    var documentType: SaveProcess? = null
    @JvmField
    var amount: Double = 0.0
    var literalCertificate: LiteralCertificate? = null
    @JvmField
    var certificateService: CertificateService? = null
    @JvmField
    var legalRecord: LegalRecord? = null
    @JvmField
    var paymentDataItem: PaymentDataItem? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The input type and filters are captured before prepareDocumentInput runs.
        // DocumentTypeItemClickListener therefore receives the values the field had when it was
        // inflated.
        val originalInputType = binding.etDocumentNumber.inputType
        val originalFilters = binding.etDocumentNumber.filters

        // 1. Read Bundle
        legalRecord = arguments?.getParcelable("legalRecord")
        @Suppress("DEPRECATION")
        certificateType = arguments?.getParcelable("certificate")
        paymentDataItem = arguments?.getParcelable("dataItem")

        registrationOffice = arguments?.getParcelable("office")
        val typeDocument = arguments?.getSerializable("documentType") as DocumentReference?
        typeDocumentPoN = arguments?.getString("typeDocumentPoN")

        // 2. Read other critical fields for payment logic
        literalCertificate = arguments?.getParcelable("literalCertificate")
        certificateService = arguments?.getParcelable("certificateService")
        // Bundle.getDouble returns 0.0 for a missing key, so the 1.0 fallback applies only when
        // there are no arguments at all.
        amount = arguments?.getDouble("ammount") ?: 1.0

        arguments?.getInt("numSeats")

        numSeatsSelected = arguments?.getString("numSeatsSelected")
        sirImageCode = arguments?.getString("imPagiSIR")
        sirSecurityNumber = arguments?.getString("nuSecuSIR")
        // Bundle.getInt returns 0 for a missing key, so these page counts are null only when
        // arguments is null. The ?: 0 fallbacks in onVisaNetResult give the same 0 in that case.
        totalPages = arguments?.getInt("totalPaginasPaginasPartidaFicha")
        pageCount = arguments?.getInt("cantPaginas")
        exemptPageCount = arguments?.getInt("cantPaginasExon")
        requestedPages = arguments?.getInt("paginasSolicitadas")
        glaCode = arguments?.getString("codigoGla")
        // dataItemName takes the province and dataItemOther takes the department of the payment
        // data item.
        dataItemName = paymentDataItem?.province
        dataItemOther = paymentDataItem?.department
        // Both names stay null when their source is absent, so their later ?: "" fallbacks apply.
        literalCertificateName = literalCertificate?.codLibro?.toString()
        certificateCode = certificateType?.certificateId?.toString()

        Log.e("Prueba de valores", numSeatsSelected+sirImageCode+sirSecurityNumber+totalPages)

        ViewUtils.prepareDocumentInput(binding.etDocumentNumber)

        // Payment logic listeners
        binding.tvDocumentType.setOnItemClickListener(
            DocumentTypeItemClickListener(binding, this, originalInputType, originalFilters)
        )

        binding.tvDocumentType.onFocusChangeListener =
            FragmentFocusListener(this, 0)

        // The payer's names and document number come from buildPerson, not from the arguments.
        // showNameFields calls it again to fill etNames.
        val payment = viewModel.paymentRepository.buildPerson(amount.toString())
        val firstLastname = payment.firstLastname.trim()
        binding.etFirstLastname.setText(firstLastname)

        val secondLastname = payment.secondLastname.trim()
        binding.etSecondLastname.setText(secondLastname)

        val docNumber = payment.documentNumber.trim()
        binding.etDocumentNumber.setText(docNumber)

        // This runs before the text watchers and the checkbox listener below are attached. Its
        // setText call and the unchecking of the terms box therefore fire none of those callbacks.
        showNameFields()

        // Each input field gets its own callback type, all built on this fragment, so a change to
        // any one field can trigger a recomputation such as updatePayButtonState.
        binding.tilNames.editText?.addTextChangedListener(
            TextChangeListener(ReloadOnTextChangeCallback(this))
        )

        binding.tilFirstLastname.editText?.addTextChangedListener(
            TextChangeListener(RefreshOnTextChangeCallback(this))
        )

        binding.tilSecondLastname.editText?.addTextChangedListener(
            TextChangeListener(UpdateOnTextChangeCallback(this))
        )

        binding.tilDocumentNumber.editText?.addTextChangedListener(
            TextChangeListener(ValidateOnTextChangeCallback(this))
        )

        // Every payer input and both radio buttons are locked, so the form only shows what
        // buildPerson returned.
        binding.rbPerson.isEnabled = false
        binding.rbLegal.isEnabled = false
        binding.tilNames.isEnabled = false
        binding.tilFirstLastname.isEnabled = false
        binding.tilSecondLastname.isEnabled = false
        binding.tilDocumentNumber.isEnabled = false
        binding.tvDocumentType.isEnabled = false
        // Inicialmente desactivar botón
        binding.btnPay.isEnabled = false

        binding.checkBoxTerms.setOnCheckedChangeListener(
            CheckedChangeListener(0, this)
        )

        binding.tvTerminos.apply {
            paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(
                TermsDialogClickListener(
                    activity!!.supportFragmentManager,
                    0
                )
            )
        }

        binding.purchaseDetail.titleText.text = "Detalle de la compra:"
        binding.purchaseDetail.titleText.setTypeface(null, Typeface.BOLD)

        binding.purchaseDetail.descriptionText.text =
            certificateType?.name ?: ""

        binding.totalCost.titleText.text = "Costo total:"
        binding.totalCost.titleText.setTypeface(null, Typeface.BOLD)

        // The amount is formatted with two decimals in the default locale. For example, 25.5 shows
        // as "S/25.50", and a locale with a decimal comma shows "S/25,50".
        binding.totalCost.descriptionText.text =
            String.format("S/%.2f", amount)

        // The document-type request runs on the view model's scope. The dropdown is filled from
        // what viewModel.documentList emits, which DropdownListCallback observes below.
        viewModel.viewModelScope.launch {
            GetDocumentTypeJob(viewModel, "N")()
        }

        binding.radioGroup.setOnCheckedChangeListener(
            RadioCheckedListener(this, binding, 0)
        )

        binding.btnPay.setOnClickListener(
            ClickDispatcher(0x6, binding, this)
        )

        // Each view-model stream is routed to its own callback. saveProcessResult,
        // paymentProcessResult, paymentProcessExResult and paymentKeys each drive a different step
        // of the payment flow.
        ViewUtils.observe(this, viewModel.errors,
            ServiceResultCallback(this))

        ViewUtils.observe(this, viewModel.paymentKeys,
            ShowVisaNetLambda(this))

        ViewUtils.observe(this, viewModel.saveProcessResult,
            SetPaymentSelectionLambda(this))

        ViewUtils.observe(this, viewModel.paymentProcessResult,
            PaymentResultLambda(this))

        ViewUtils.observe(this, viewModel.saveResult,
            PaymentConfirmCallback(this))

        ViewUtils.observe(this, viewModel.loading,
            LoadingVisibilityCallback(this))

        ViewUtils.observe(this, viewModel.documentList,
            DropdownListCallback(this))

        ViewUtils.observe(this, viewModel.paymentProcessExResult,
            PaymentResultCallback(this))
    }

    /**
     * This makes both last-name fields visible and applies the name input rules to all three name
     * fields. It also refills etNames, marks the document as valid and unchecks the terms box, so
     * the user must accept the terms again.
     */
    fun showNameFields() {

        val payment = viewModel.paymentRepository.buildPerson(amount.toString())

        binding.tilFirstLastname.visibility = View.VISIBLE
        binding.tilSecondLastname.visibility = View.VISIBLE

        ViewUtils.prepareNameInput(binding.etNames)
        ViewUtils.prepareNameInput(binding.etFirstLastname)
        ViewUtils.prepareNameInput(binding.etSecondLastname)

        binding.etNames.hint = getString(R.string.label_names)
        binding.etNames.setText(payment.name)
        documentValid = true
        binding.checkBoxTerms.isChecked = false
    }

    /**
     * The button is disabled first and enabled only at the end when the checks pass. Both branches
     * require a non-empty document number, non-empty names and termsChecked, and the documentValid
     * branch also requires a first last name. For example, with documentValid true, document
     * "12345678", names "Ana", an empty first last name and the terms checked, the button stays
     * disabled.
     */
    fun updatePayButtonState() {
        binding.btnPay.isEnabled = false
        val isEditableDocument = documentValid == true
        val documentNumberField = binding.etDocumentNumber
        val namesInputTextField = binding.etNames
        val firstLastNameTextField = binding.etFirstLastname
        
        var shouldEnableButton = false
        if (isEditableDocument) {
            // Para documentos editables, validamos el documento, nombres y TÉRMINOS
            val isDocumentValid = !documentNumberField.text.isNullOrEmpty()
            val areNamesValid = isDocumentValid && namesInputTextField.text?.length!! > 0 && firstLastNameTextField.text?.length!! > 0
            if (areNamesValid && termsChecked) {
                shouldEnableButton = true
            }
        } else {
            // Para otros documentos (no editables), validamos el documento, nombres y TÉRMINOS
            val isDocumentValid = !documentNumberField.text.isNullOrEmpty()
            val areNamesValid = isDocumentValid && namesInputTextField.text?.length!! > 0
            if (areNamesValid && termsChecked) {
                shouldEnableButton = true
            }
        }

        binding.btnPay.isEnabled = shouldEnableButton
    }

    /**
     * The error is converted into a PaymentResult tagged with PaymentSource.CERTIFICATE and its
     * purchase number, then passed to navigateToResult with the form flag unchanged.
     */
    @Throws(ParseException::class)
    override fun onVisaNetError(
        form: Boolean,
        error: VisaNetError
    ) {

        navigateToResult(
            form,
            error.toPaymentResult(
                error.data.purchaseNumber,
                PaymentSource.CERTIFICATE
            )
        )
    }

    /**
     * The document number field's current text is sent as the user id. Every nullable page and SIR
     * field is replaced by "" or 0 before the call.
     */
    @SuppressLint("LongLogTag")
    override fun onVisaNetResult(result: VisaNetResult) {
        Log.d(logTag, "sendPaymentConfirmation")
        // The document number field's text is what goes as the user id.
        val documentNumber = binding.etDocumentNumber.text.toString()
        // When both certificateService and documentType are set, the payment data item is sent as
        // null. The other path sends paymentDataItem instead.
        if (certificateService!=null && documentType!=null){
            Log.e("ruta1**","")
            Log.e("nuAsiSelect", numSeatsSelected.toString())
            Log.e("imPagSir", sirImageCode.toString())
            viewModel.paymentProcess(
                result, documentNumber, amount.toString(), documentType!!, certificateService!!, null, numSeatsSelected ?: "", sirImageCode ?: "", sirSecurityNumber ?: "", totalPages ?: 0,
                pageCount ?: 0,
                exemptPageCount ?: 0,
                requestedPages ?: 0,
                glaCode ?: "", literalCertificateName ?: "", certificateCode ?: ""
            )
        } else {
            // certificateService is replaced by an instance built from three empty strings. The
            // assignment stays in the field, so any later call to this method takes the first
            // branch whenever documentType is set.
            certificateService= CertificateService("","","")
            if (documentType!=null){
                Log.e("ruta 2**","")
                viewModel.paymentProcess(result, documentNumber, amount.toString(), documentType!!, certificateService!!, paymentDataItem, numSeatsSelected ?: "", sirImageCode ?: "", sirSecurityNumber ?: "", totalPages ?: 0,
                    pageCount ?: 0,
                    exemptPageCount ?: 0,
                    requestedPages ?: 0,
                    glaCode ?: "", literalCertificateName ?: "", certificateCode ?: "")
            }
            else{
                // Without a documentType, no payment process is started and only a log line is
                // written.
                Log.d(logTag, "saveProcess null")
            }
        }
    }

    companion object{
        const val DEFAULT_INT = 0

        /**
         * This is an extension on the fragment, so certificateType is read from the receiver when
         * the navigation action is built.
         */
        @JvmStatic
        fun CertificatePaymentFragment.navigateToResult(
            form: Boolean,
            result: PaymentResult,
        ) {

            // Pops the back stack up to and including servicesFragment, so going back from the
            // result screen skips both the services screen and this payment screen.
            val navOptions = NavOptions.Builder()
                .setPopUpTo(
                    R.id.servicesFragment,
                    true
                )
                .build()

            val action =
                PaymentResultNavigationAction(
                        result,
                        null,
                        certificateType,
                        null,
                        "",
                        form
                    )

            findNavController().navigate(
                action,
                navOptions
            )
        }
    }
}
