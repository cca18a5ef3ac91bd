/*
 * Collects a certificate applicant's document type, document number, names and registration
 * office, and shows the apply button only once the form is complete. onViewCreated reads the legal
 * record and certificate type from the arguments, wires the listeners and asks the view model for
 * document types and offices. It then observes the view model's LiveData to fill both dropdowns,
 * toggle the loading overlay and show toasts. The flags isDocumentValid and isOfficeSelected are
 * set by dropdown picks and read by updateApplyButton, which re-runs on every text change and
 * selection. A VisaNet error leads to the payment result screen.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import app.ui.click.ClickDispatcher
import app.ui.error.VisaNetCallback
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoUnionBinding
import prirorix.ActionPriroRixFragmentToPaymentResultFragment
import app.payment.DocumentReference
import app.input.afterTextChanged
import app.ui.edittext.clear
import app.ui.edittext.enable
import app.payment.model.PaymentSource
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.dto.VisaNetError
import pe.gob.jalvavel.appandroid.core.dto.VisaNetResult
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult
import app.input.configureNameInput
import app.input.observeData
import app.input.hide
import app.input.show
import prirorix.ApplyResultFunction

@AndroidEntryPoint
class PriroRixFragment :
    Hilt_PriroRixFragment<FragmentCertificadoUnionBinding>(FragmentCertificadoUnionBinding::inflate),
    VisaNetCallback {
    companion object {
        const val NO_VALUE = 0
    }

    /**
     * Read from the "legalRecord" argument in onViewCreated; stays null when the argument is
     * absent.
     */
    var legalRecord: LegalRecord? = null
    @JvmField
    var certificateType: CertificateType? = null

    private val viewModel: PriroRixViewModel by viewModels()
    /**
     * Set only by a click in the registration office dropdown, with offices[position] from the
     * list that setAdapter last received.
     */
    var selectedRegistrationOffice: RegistrationOffice? = null
    @JvmField
    var selectedPerson: DocumentReference? = null

    @JvmField
    var isDocumentValid = false
    /**
     * Set true by an office pick and reset to false in onViewCreated, so a recreated view needs a
     * fresh office pick.
     */
    var isOfficeSelected = false
    @JvmField
    var typeNumber = ""

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        legalRecord = arguments?.getParcelable("legalRecord")
        certificateType = arguments?.getParcelable("certificate")

        // Runs after certificateType is read, because the toolbar title comes from its name.
        refreshData()
        isOfficeSelected = false
        val binding = binding

        binding.apply {
            tilFirstLastname.visibility = View.VISIBLE
            tilSecondLastname.visibility = View.VISIBLE
            tilNames.visibility = View.VISIBLE
            // Empties and re-enables all four text inputs before the default type is set.
            clearFields()
            // Default document type
            tvDocumentType.tag = "09"
            // typeNumber, not the view tag, is what the checkout gets.
            typeNumber = "09"
            viewModel.requestDocumentType("N")
            // Also re-checks the button when the number field loses focus, besides the text
            // watcher below.
            etDocumentNumber.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) updateApplyButton()
            }
            // Clears any error shown on this field as soon as it gains focus; the next two
            // listeners do the same.
            etFirstLastname.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) (view as TextInputEditText).error = null
            }
            etSecondLastname.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) (view as TextInputEditText).error = null
            }
            etNames.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) (view as TextInputEditText).error = null
            }
            // Opens the list as soon as the field gains focus.
            tvDocumentType.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) binding.tvDocumentType.showDropDown()
            }
            tvDocumentType.setOnItemClickListener { _, _, position, _ ->
                selectedPerson = tvDocumentType.adapter.getItem(position) as DocumentReference
                typeNumber = selectedPerson!!.id
                isDocumentValid = true
                tvDocumentType.error = null
                // Switching the type wipes the number and names, so data typed for the previous
                // type is not kept.
                clearFields()
                updateApplyButton()
            }

            etDocumentNumber.afterTextChanged {
                updateApplyButton()
            }

            etFirstLastname.afterTextChanged {
                updateApplyButton()
            }
            etFirstLastname.configureNameInput()

            etSecondLastname.afterTextChanged {
                updateApplyButton()
            }
            etSecondLastname.configureNameInput()

            etNames.afterTextChanged {
                updateApplyButton()
            }
            etNames.configureNameInput()

            // A second watcher on the same field; both run, so a text change re-checks the button
            // and clears the error.
            etDocumentNumber.afterTextChanged {
                etDocumentNumber.error = null
            }

            btnApply.setOnClickListener(ClickDispatcher(ClickDispatcher.KIND_CERTIFIED_UNION, this, this@PriroRixFragment))

            // View model errors go to ApplyResultFunction rather than to a toast.
            observeData(this@PriroRixFragment, viewModel.errors, ApplyResultFunction(this@PriroRixFragment))

            viewModel.requestSpinners()
            viewModel.requestDocumentType("N")

            observeData(this@PriroRixFragment, viewModel.registrationOffices, ::setAdapter)
            observeData(this@PriroRixFragment, viewModel.persons, ::selectDni)
            observeData(this@PriroRixFragment, viewModel.loading, ::onLoading)
            observeData(this@PriroRixFragment, viewModel.message, ::onMessage)
        }
    }

    /**
     * Sets the title only when hosted by HomeActivity; it is empty when certificateType is null.
     */
    override fun refreshData() {
        if (activity is HomeActivity) {
            setToolbarTitle(certificateType?.name ?: "")
        }
    }

    fun clearFields() {
        binding.apply {
            etDocumentNumber?.clear()
            etNames?.clear()
            etFirstLastname?.clear()
            etSecondLastname?.clear()
            etDocumentNumber?.enable()
            etFirstLastname?.enable()
            etSecondLastname?.enable()
            etNames?.enable()
        }
    }

    /**
     * The number must have at least 8 characters, and the first lastname and names must be
     * non-empty; the second lastname is not checked. For example, "1234567" keeps the button
     * hidden even when both flags are true, while "12345678" shows it.
     */
    fun updateApplyButton() {
        binding.let {
            val documentNumber = it.etDocumentNumber

            it.btnApply.run {
                if (documentNumber.text.toString().length > 0 &&
                    documentNumber.text?.length!! >= 8 &&
                    it.etFirstLastname.text.toString().length > 0 &&
                    it.etNames.text.toString().length > 0 &&
                    isDocumentValid &&
                    isOfficeSelected
                ) {
                    show()
                } else {
                    hide()
                }
            }
        }
    }

    /**
     * Each call replaces the adapter and its click listener, and the listener captures this
     * offices list, so positions always index the list last delivered.
     */
    private fun setAdapter(offices: List<RegistrationOffice>) {
        binding.etRegisterOffice.apply {
            setAdapter(
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_dropdown_item_1line,
                    offices,
                ),
            )
            setOnItemClickListener { _, _, position, _ ->
                selectedRegistrationOffice = offices[position]
                isOfficeSelected = true
                updateApplyButton()
            }
        }
    }

    /**
     * Replaces the document type adapter with each list the view model posts.
     */
    private fun selectDni(documents: List<DocumentReference>) {
        binding.tvDocumentType.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_dropdown_item_1line,
                documents,
            ),
        )
    }

    /**
     * Shows the loading container while a request runs and removes it from layout otherwise.
     */
    private fun onLoading(isLoading: Boolean) {
        binding.loadingContainer.root.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    private fun onMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    override fun onVisaNetResult(result: VisaNetResult) {
    }

    /**
     * Converts the error, with its purchase number, into a PaymentResult tagged as a certificate
     * payment. popUpTo servicesFragment with inclusive set removes the services screen and
     * everything above it from the back stack, so Back does not return to this form.
     */
    override fun onVisaNetError(
        retryable: Boolean,
        visaNetError: VisaNetError,
    ) {
        val paymentResult: PaymentResult =
            visaNetError.toPaymentResult(visaNetError.data.purchaseNumber, PaymentSource.CERTIFICATE)
        val options =
            NavOptions.Builder()
                .setPopUpTo(R.id.servicesFragment, true)
                .build()
        // Positional arguments; only the payment result and the retryable flag carry data, with
        // retryable last.
        val args =
            ActionPriroRixFragmentToPaymentResultFragment(
                paymentResult,
                null,
                null,
                null,
                "",
                retryable,
            )
        NavHostFragment.findNavController(this).navigate(args, options)
    }
}
