/*
 * Shows the registration form and connects its fields, links, submit button and back press to
 * helper listeners that receive this fragment and its binding. It also forwards each view-model
 * stream to a matching observer. onViewCreated sets things up in order: it resets the field tags,
 * then adds the listeners, then the back handling, then the observers. The date picker writes a
 * formatted date into a field's text and tag, and submitRegistration decides from the document
 * type code and number length whether to ask the view model to validate.
 */
package pe.gob.jalvavel.appandroid.ui.register.create

import android.app.DatePickerDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import app.ui.click.IndexedClickListener
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterCreateBinding
import app.ui.edittext.SwitchClickListener
import app.ui.edittext.TextChangeListener
import app.input.hideKeyboard
import app.input.observe
import alerta.ClickHandler2
import registerform.BackPressCallback
import registerform.DocumentNumberWatcher
import registerform.DocumentTypesObserver
import registerform.DocumentWatcher
import registerform.ErrorMessageObserver
import registerform.GendersObserver
import registerform.GenderSelectListener
import registerform.IsLoadingObserver
import registerform.LastDocumentNumberObserver
import registerform.RegionsObserver
import registerform.RegisterInformationObserver
import registerform.RegistrationResultObserver
import registerform.ValidationResultObserver
import app.alerta.DispatchingItemClickListener
import java.text.SimpleDateFormat
import java.util.Calendar

@AndroidEntryPoint
class RegisterCreateFragment : Hilt_RegisterCreateFragment<FragmentRegisterCreateBinding>(InflateBindingFunction), DatePickerDialog.OnDateSetListener {

    /**
     * Scoped to this fragment by viewModels(), and reached by submitRegistration through the
     * fragment reference.
     */
    val viewModel: RegisterCreateViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both tags are reset before any listener or observer below is attached to these fields.
        binding.autoCompleteDocumentType.tag = ""
        binding.autoCompleteGenderType.tag = ""

        setupLinks()
        setupTextFields()
        setupBackPress()
        attachObservers(viewModel)
    }

    /**
     * Only re-enables the submit button so another attempt can be made; the message is not
     * displayed here.
     */
    override fun showError(message: String?) {
        binding.actionRegisterCreate.isEnabled = true
    }

    /**
     * The picker's month and Calendar.MONTH are both zero-based, so month is copied unchanged, and
     * month 0 prints as 01 in the yyyy-MM-dd text. The same string is stored as both the field's
     * text and its tag.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val dateFormat = "yyyy-MM-dd"
        val simpleDateFormat = SimpleDateFormat(dateFormat)
        val date = simpleDateFormat.format(calendar.time)
        binding.textInputDatePicker.setText(date)
        binding.textInputDatePicker.tag = date
    }

    private fun setupLinks() {
        binding.tvTerminos.let {
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            // activity!! throws if the fragment is not attached; the listener gets the activity's
            // fragment manager.
            it.setOnClickListener(SwitchClickListener(6, activity!!.supportFragmentManager))
        }
        binding.textInputDatePicker.setOnClickListener(
            ClickHandler2(4, this, binding)
        )
    }

    private fun setupTextFields() {
        // Each TextChangeListener wraps a watcher that holds this fragment and binding, so edits
        // can act on the form.
        binding.textInputDate.editText?.addTextChangedListener(TextChangeListener(DocumentNumberWatcher(this, binding)))
        binding.textInputDocumentNumber.editText?.addTextChangedListener(TextChangeListener(DocumentWatcher(this, binding)))
        binding.autoCompleteGenderType.setOnItemClickListener(GenderSelectListener(binding))
        binding.autoCompleteDocumentType.onItemClickListener = DispatchingItemClickListener(binding, this, 1)
    }

    private fun setupBackPress() {
        binding.actionRegisterCreate.setOnClickListener(IndexedClickListener(10, this))
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // added again when onViewCreated runs on recreation.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = BackPressCallback(this))
    }

    /**
     * Each view-model stream is paired with its own observer holding this fragment, all registered
     * through observe.
     */
    private fun attachObservers(viewModel: RegisterCreateViewModel) {
        observe(viewModel.genders, GendersObserver(this))
        observe(viewModel.regions, RegionsObserver(this))
        observe(viewModel.documentTypes, DocumentTypesObserver(this))
        observe(viewModel.registrationResult, RegistrationResultObserver(this))
        observe(viewModel.validationResult, ValidationResultObserver(this))
        observe(viewModel.registerInformation, RegisterInformationObserver(this))
        observe(viewModel.errorMessage, ErrorMessageObserver(this))
        observe(viewModel.lastDocumentNumber, LastDocumentNumberObserver(this))
        observe(viewModel.isLoading, IsLoadingObserver(this))
    }

    companion object {

        // Validates the document only once its number has the length expected for the document type.
        fun submitRegistration(
            fragment: RegisterCreateFragment,
            documentTypeCode: String,
            documentNumberLength: Int,
            documentNumber: String,
            birthDateString: String
        ) {
            // Code 09 needs a length of 8 and a non-empty birth date; otherwise only code 03 with
            // length 9 passes, and it is sent with an empty birth date. Any other code or length
            // does nothing, and documentNumberLength is used as given, not measured from
            // documentNumber.
            val isDniSelected: Boolean = documentTypeCode == "09"

            if (isDniSelected) {
                if (documentTypeCode.isNotEmpty() &&
                    documentNumberLength == 8 &&
                    birthDateString.isNotEmpty()
                ) {
                    fragment.hideKeyboard()
                    fragment.viewModel.validateDocument(documentTypeCode, documentNumber, birthDateString)
                }
            } else {
                // Example: code 03 with length 9 calls validateDocument("03", documentNumber, ""),
                // while code 03 with length 8 returns without a call.
                if (documentTypeCode == "03" &&
                    documentTypeCode.isNotEmpty() &&
                    documentNumberLength == 9
                ) {
                    fragment.hideKeyboard()
                    fragment.viewModel.validateDocument(documentTypeCode, documentNumber, "")
                }
            }
        }

        const val INITIAL_INDEX = 0
    }
}
