/*
 * Shows a form for requesting a certificate and sends what the user typed to the payment screen.
 * onViewCreated reads the legal record and certificate type from the arguments, sets the title,
 * and sets a default document type. It then attaches listener and handler objects to the fields
 * and to the view model's streams. Most of these objects are built with this fragment, and some
 * also get its binding, so its public fields are the state they share. updateApplyButton decides
 * when the apply button can be used. A VisaNet error jumps straight to the payment result screen.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro

import app.input.ViewUtils

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import app.payments.certificate.FragmentFocusListener
import app.ui.certificate.RadioCheckedListener
import app.ui.click.SelectorItemClickListener
import app.ui.click.ServiceItemClickListener
import app.ui.certificate.FragmentFocusDispatcher
import app.payment.DocumentReference
import app.ui.edittext.TextChangeListener
import app.ui.edittext.clear
import app.ui.edittext.enable
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.util.AmountParser
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem
import valrotro.ActionCertifiedValroTroFragmentToPaymentResultFragment
import valrotro.getDocumentType
import valrotro.getSpinners
import prirorix.TaggedFocusListener
import app.input.FragmentRegistrationFocusListener
import app.input.hideClearButton
import app.input.observe
import app.payment.model.PaymentSource
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoDuenoVehiculoBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import valrotro.CertifiedValroTroFocusListener
import valrotro.FragmentStringHandler
import valrotro.LoadingVisibilityHandler
import valrotro.MaxLengthFilterHandler
import valrotro.OnFilterTextChanged
import valrotro.OnNameTextChanged
import valrotro.OnNumberTextChanged
import valrotro.OnPlateTextChanged
import valrotro.OnSearchTextChanged
import valrotro.PopulateTypeListHandler
import valrotro.ResultHandler
import valrotro.SelectDefaultDocumentType
import app.ui.error.VisaNetCallback

/**
 * Hilt entry point whose generated base class inflates the binding. Of the two VisaNetCallback
 * methods, only the error callback does anything.
 */
@AndroidEntryPoint
class CertifiedValroTroFragment : Hilt_CertifiedValroTroFragment<FragmentCertificadoDuenoVehiculoBinding>(FragmentCertificadoDuenoVehiculoBinding::inflate), VisaNetCallback {

    companion object {
        const val initialValue = 0
    }

    /**
     * Both are filled from the arguments in onViewCreated and stay null if a key is absent. They
     * go into the payment bundle unchanged.
     */
    @JvmField var legalRecord: LegalRecord? = null
    @JvmField var certificateType: CertificateType? = null
    /**
     * These two are not assigned by the methods here. Whatever they hold when apply is tapped is
     * sent under "office" and "documentType".
     */
    @JvmField var registrationOffice: RegistrationOffice? = null
    @JvmField var pendingState: DocumentReference? = null
    /**
     * Stays false until onViewCreated has set the default document type. Both branches of
     * updateApplyButton require it, so the button cannot be enabled before then.
     */
    @JvmField var formReady = false
    val viewModel: CertifiedValroTroViewModel by viewModels()
    /**
     * Starts empty, is set to "09" in onViewCreated, and is sent to the payment screen as
     * "typeDocumentPoN".
     */
    @JvmField var documentTypeCode: String = ""

    /**
     * Builds a PaymentResult from the error and its purchase number, tagged as a certificate
     * payment. ParseException is declared so that Java callers must handle it.
     */
    @Throws(ParseException::class)
    override fun onVisaNetError(ok: Boolean, error: VisaNetError) {
        val data = error.data
        val model: PaymentResult = error.toPaymentResult(data.purchaseNumber, PaymentSource.CERTIFICATE)

        // Pops inclusively up to servicesFragment, so Back from the result screen skips this form
        // and the services screen.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.servicesFragment, true)
            .build()

        // The ok flag passes through unchanged; the other slots are fixed as null and an
        // empty string on this error path.
        val action = ActionCertifiedValroTroFragmentToPaymentResultFragment(
                model,
                null,
                null,
                null,
                "",
                ok
            )

        NavHostFragment.findNavController(this).navigate(action, navOptions)
    }

    override fun onVisaNetResult(result: VisaNetResult) = Unit

    /**
     * Setup order matters: certificateType must be read before refreshData, and formReady and the
     * default code must be set before the listeners can trigger validation.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // getParcelable returns null when the arguments bundle or the key is missing.
        legalRecord = arguments?.getParcelable("legalRecord")
        certificateType = arguments?.getParcelable("certificate")

        refreshData()

        // Default document type
        binding.tvDocumentType.setTag("09")
        // The view tag and the field get the same code, so the selector and the bundle value agree
        // until a listener changes them.
        documentTypeCode = "09"
        formReady = true

        // Starts the form empty and editable before any watcher is attached, so clearing fires no
        // text callbacks.
        configureFields()

        binding.rgTypePerson.setOnCheckedChangeListener(
            RadioCheckedListener(
                1,
                this,
                binding
            )
        )

        binding.tvDocumentType.setOnItemClickListener(
            ServiceItemClickListener(
                3,
                this,
                binding
            )
        )

        // Plain single-line text with no capitalisation or numeric flags.
        binding.etBusinessName.setInputType(InputType.TYPE_CLASS_TEXT)

        binding.etDocumentNumber.setOnFocusChangeListener(FragmentFocusListener(this, 6))

        binding.etBusinessName.setOnFocusChangeListener(TaggedFocusListener(1))

        binding.etFirstLastname.setOnFocusChangeListener(FragmentRegistrationFocusListener(1))

        binding.etSecondLastname.setOnFocusChangeListener(CertifiedValroTroFocusListener())

        binding.etNames.setOnFocusChangeListener(CertifiedValroTroFocusListener())

        binding.tvDocumentType.setOnFocusChangeListener(FragmentFocusDispatcher(this, 5))

        // Replaces the item click listener set above
        binding.tvDocumentType.setOnItemClickListener(
            SelectorItemClickListener(
                6,
                this,
                binding
            )
        )

        // TextWatcher listeners for the form fields
        binding.etDocumentNumber.addTextChangedListener(
            TextChangeListener(OnSearchTextChanged(this))
        )

        binding.etBusinessName.addTextChangedListener(
            TextChangeListener(OnFilterTextChanged(this))
        )
        binding.etBusinessName.hideClearButton()

        binding.etFirstLastname.addTextChangedListener(TextChangeListener(OnNumberTextChanged(this)))
        binding.etFirstLastname.hideClearButton()

        binding.etSecondLastname.addTextChangedListener(TextChangeListener(OnPlateTextChanged(this)))
        binding.etSecondLastname.hideClearButton()

        binding.etNames.addTextChangedListener(TextChangeListener(OnNameTextChanged(this)))
        binding.etNames.hideClearButton()

        binding.etBusinessName.hideClearButton()

        // A second watcher on the same field; every edit reaches both this one and the search
        // watcher.
        binding.etDocumentNumber.addTextChangedListener(
            TextChangeListener(
                MaxLengthFilterHandler(
                    binding,
                    this
                )
            )
        )

        // The owner's data goes to the payment screen, which saves the request; a legal person is
        // sent with its business name.
        binding.btnApply.setOnClickListener {
            // Hides the keyboard before leaving, so it does not stay over the next screen.
            ViewUtils.hideKeyboard(this)
            val dataItem = PaymentDataItem(
                binding.etSecondLastname.text.toString(),
                binding.etFirstLastname.text.toString(),
                binding.etDocumentNumber.text.toString()
            )
            dataItem.documentType = binding.etNames.text.toString()
            dataItem.documentNumber = binding.etBusinessName.text.toString()
            // "N" is also sent when no radio button is checked, because checkedRadioButtonId is
            // then -1.
            dataItem.birthDate = if (binding.rgTypePerson.checkedRadioButtonId == R.id.rb_legal) "J" else "N"
            // Null when certificateType is null; the amount is then parsed from null.
            val preOffice = certificateType?.preOffice
            NavHostFragment.findNavController(this).navigate(
                R.id.action_certifiedValroTroFragment_to_certificatePaymentFragment,
                bundleOf(
                    "certificate" to certificateType,
                    "legalRecord" to legalRecord,
                    "dataItem" to dataItem,
                    "office" to registrationOffice,
                    "documentType" to pendingState,
                    "ammount" to AmountParser.parseAmount(preOffice, preOffice),
                    "typeDocumentPoN" to documentTypeCode
                )
            )
        }

        // Observe ViewModel
        viewModel.apply {
            // Inside apply, `this` is the view model, so the fragment has to be named with the
            // labelled this.
            observe(errors, ResultHandler(this@CertifiedValroTroFragment))

            // The two loads run as separate coroutines in the view model's scope, so neither waits
            // for the other. Their results come back through the observed streams below.
            viewModelScope.launch { getSpinners(this@apply) }
            viewModelScope.launch { getDocumentType(this@apply, "N") }

            observe(registrationOffices, PopulateTypeListHandler(this@CertifiedValroTroFragment))
            observe(certificates, SelectDefaultDocumentType(this@CertifiedValroTroFragment))

            observe(loading, LoadingVisibilityHandler(this@CertifiedValroTroFragment))
            observe(message, FragmentStringHandler(this@CertifiedValroTroFragment))
        }
    }

    /**
     * The title is only set when the host is HomeActivity. A missing certificate type gives an
     * empty title.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name ?: "")
        }
    }

    /**
     * The business name is cleared but, unlike the other four fields, not re-enabled here.
     */
    fun configureFields() {
        binding.etDocumentNumber.clear()
        binding.etNames.clear()
        binding.etFirstLastname.clear()
        binding.etSecondLastname.clear()
        binding.etBusinessName.clear()

        binding.etDocumentNumber.enable()
        binding.etFirstLastname.enable()
        binding.etSecondLastname.enable()
        binding.etNames.enable()
    }

    /**
     * If etRegisterOffice has no tag, the method returns and leaves the button as it was. Example:
     * person checked, office tag "15", document "1234567" (7 characters) fails the length check
     * and the button is disabled; "12345678" with a first lastname and names enables it. The legal
     * branch does not read hasOffice, so an empty office tag still allows it.
     */
    fun updateApplyButton() {
        val tag = binding.etRegisterOffice.tag
        if (tag == null) return
        val hasOffice = tag.toString().isNotEmpty()

        val selectedRadioButtonId = binding.rgTypePerson.checkedRadioButtonId

        // Natural person: office, document of at least 8 characters, first lastname and names
        val isPersonForm = hasOffice &&
            selectedRadioButtonId == R.id.rb_person &&
            binding.etDocumentNumber.text.toString().isNotEmpty() &&
            binding.etDocumentNumber.text?.length!! >= 8 &&
            binding.etFirstLastname.text.toString().isNotEmpty() &&
            binding.etNames.text.toString().isNotEmpty() &&
            formReady

        // Legal person: document and business name
        val isLegalForm = selectedRadioButtonId == R.id.rb_legal &&
            binding.etDocumentNumber.text.toString().isNotEmpty() &&
            binding.etBusinessName.text.toString().isNotEmpty() &&
            formReady

        if (isPersonForm || isLegalForm) {
            ViewUtils.enable(binding.btnApply)
        } else {
            ViewUtils.disable(binding.btnApply)
        }
    }

}
