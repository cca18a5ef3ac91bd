/*
 * Shows a property search form where the user picks a document type, types a document number and,
 * for some types, picks an issue date before pressing a validate button. When the view is created,
 * it attaches handlers to the view model's error, document type, DNI, CE and loading events,
 * starts the document type load and wires a listener to each input. One shared string holder goes
 * to both text-change handlers and to the validate click listener, so they all see the same value.
 * updateValidateButton turns the validate button on or off from the chosen type and the entry
 * lengths.
 */
package pe.gob.jalvavel.appandroid.ui.services.property.propertysearch

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import app.input.disableStepperButton
import app.input.enableStepperButton
import androidx.fragment.app.viewModels
import app.ui.certifiedadvertising.propertyDocumentTypeItemClickListener
import dagger.hilt.android.AndroidEntryPoint
import app.ui.edittext.TextChangeListener
import app.input.hideKeyboard
import app.input.observe
import kotlin.jvm.internal.Ref
import app.ui.listeners.ClickDispatcher
import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding
import app.lanritia.PropertySearchDateLambda
import app.lanritia.PropertySearchDetailsLambda
import app.lanritia.PropertySearchLoadingLambda
import app.lanritia.PropertySearchResponseLambda
import app.lanritia.PropertySearchResultLambda
import app.lanritia.PropertySearchSpinnerLambda
import app.lanritia.PropertySearchTextLambda
import app.certificate.validity.ValidityOfpowerClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class PropertySearchFragment : Hilt_PropertySearchFragment<FragmentPropertySearchBinding>(FragmentPropertySearchBinding::inflate),
        DatePickerDialog.OnDateSetListener {

    /**
     * Scoped to this fragment and created on first access, so the observers and listeners wired
     * below all use one instance.
     */
    val viewModel: PropertySearchViewModel by viewModels()
    var isFirstLoad = true

    /**
     * Set once a document type has been picked: the validate click then checks the document here
     * (through the view model); the answer clears it, so the next click goes on to the property
     * list.
     */
    @JvmField var awaitingDocument = false

    /**
     * DatePicker reports a zero-based month and Calendar.MONTH is zero-based too, so month is
     * passed on unchanged. Day and month come out zero-padded: day 5 of month index 2 is written
     * as 05/03 followed by the four-digit year. The same text is also stored as the field's tag.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val datePicked = SimpleDateFormat("dd/MM/yyyy").format(calendar.time)
        binding.etIssueDate.setText(datePicked)
        binding.etIssueDate.tag = datePicked
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observe(viewModel.errors, PropertySearchResponseLambda(this))
        viewModel.loadInitialData()

        observe(viewModel.documentTypes, PropertySearchSpinnerLambda(this))
        observe(viewModel.dniDocument, PropertySearchResultLambda(this))
        observe(viewModel.ceDocument, PropertySearchDetailsLambda(this))
        observe(viewModel.isLoading, PropertySearchLoadingLambda(this))
        // A mutable holder that starts empty and is handed to the date handler, the number handler
        // and the validate listener, so all three work on the same holder.
        val birthDate = Ref.ObjectRef<String>()
        birthDate.element = ""
        with(binding) {
            tilIssueDate.tag = ""
            autoCompleteDocumentType.tag = ""
            etIssueDate.setOnClickListener(ClickDispatcher(12, this@PropertySearchFragment, this))
            autoCompleteDocumentType.onItemClickListener = propertyDocumentTypeItemClickListener(this@PropertySearchFragment, this)
            tilIssueDate.editText?.addTextChangedListener(TextChangeListener(PropertySearchDateLambda(birthDate, this, this@PropertySearchFragment)))
            tilDocumentNumber.editText?.addTextChangedListener(TextChangeListener(PropertySearchTextLambda(birthDate, this, this@PropertySearchFragment)))
            btnValidate.setOnClickListener(ValidityOfpowerClickListener(this@PropertySearchFragment, this, birthDate, 1))
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0

        // Type "09" needs an 8-character number and an issue date; type "03" needs a 9-character number.
        fun PropertySearchFragment.updateValidateButton(classification: String, classificationSize: Int, issueDate: String) {
            // Any type other than these two leaves the button in whatever state it already has.
            if (classification == "09") {
                // The date only has to be non-empty, because DEFAULT_INDEX is 0. For example, type
                // 09 with an 8-character number and an empty date disables the button.
                if (classification.isNotEmpty() && classificationSize == 8 && issueDate.length > DEFAULT_INDEX) {
                    hideKeyboard()
                    binding.btnValidate.enableStepperButton()
                } else {
                    binding.btnValidate.disableStepperButton()
                }
            } else if (classification == "03") {
                if (classification.isNotEmpty() && classificationSize == 9) {
                    hideKeyboard()
                    binding.btnValidate.enableStepperButton()
                } else {
                    binding.btnValidate.disableStepperButton()
                }
            }
        }
    }
}
