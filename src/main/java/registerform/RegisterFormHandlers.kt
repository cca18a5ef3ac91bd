package registerform

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.input.ViewUtils
import app.payment.DocumentCE
import app.payment.DocumentDNI
import app.payment.DocumentReference
import app.payment.NamedValue
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterCreateBinding
import pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateFragment

/*
 * The register form's handlers (RegisterCreateFragment): its lists, the document check, the
 * form's answer and back.
 */

/** Back leaves the form for the code step. */
class BackPressCallback(private val fragment: RegisterCreateFragment) : (OnBackPressedCallback) -> Unit {
    override fun invoke(callback: OnBackPressedCallback) = ViewUtils.goBack(fragment)
}

/** The document is checked with the registry as soon as number and date are complete. */
private fun checkDocument(fragment: RegisterCreateFragment, binding: FragmentRegisterCreateBinding) {
    val number = binding.textInputDocumentNumber.editText?.text?.toString().orEmpty()
    RegisterCreateFragment.submitRegistration(
        fragment,
        binding.autoCompleteDocumentType.tag?.toString().orEmpty(),
        number.length,
        number,
        binding.textInputDatePicker.text?.toString().orEmpty()
    )
}

/** The date changed (the picker wrote it). */
class DocumentNumberWatcher(
    private val fragment: RegisterCreateFragment,
    private val binding: FragmentRegisterCreateBinding
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) = checkDocument(fragment, binding)
}

/** The document number changed. */
class DocumentWatcher(
    private val fragment: RegisterCreateFragment,
    private val binding: FragmentRegisterCreateBinding
) : (CharSequence) -> Unit {
    override fun invoke(text: CharSequence) = checkDocument(fragment, binding)
}

/** The document types the registry accepts fill their list. */
class DocumentTypesObserver(private val fragment: RegisterCreateFragment) : (List<DocumentReference>) -> Unit {
    override fun invoke(value: List<DocumentReference>) {
        fragment.binding.autoCompleteDocumentType.setAdapter(
            ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, value)
        )
    }
}

/** The genders fill their list. */
class GendersObserver(private val fragment: RegisterCreateFragment) : (List<NamedValue>) -> Unit {
    override fun invoke(value: List<NamedValue>) {
        fragment.binding.autoCompleteGenderType.setAdapter(
            ArrayAdapter(fragment.requireContext(), android.R.layout.simple_list_item_1, value)
        )
    }
}

/** The picked gender's code is kept in the field's tag. */
class GenderSelectListener(private val binding: FragmentRegisterCreateBinding) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        binding.autoCompleteGenderType.tag = (parent.getItemAtPosition(position) as NamedValue).key
    }
}

/** The regions are fetched with the form; the form has no region field to show them in. */
class RegionsObserver(private val fragment: RegisterCreateFragment) : (List<NamedValue>) -> Unit {
    override fun invoke(value: List<NamedValue>) {
    }
}

/** A DNI the registry knows fills the person's names; its birth date is the one the form sends. */
class RegistrationResultObserver(private val fragment: RegisterCreateFragment) : (DocumentDNI) -> Unit {
    override fun invoke(value: DocumentDNI) {
        with(fragment.binding) {
            textInputNames.editText?.setText(value.names)
            textInputFirstLastname.editText?.setText(value.paternal)
            textInputSecondLastname.editText?.setText(value.maternal)
            textInputDate.editText?.tag = value.birthdayDate
        }
    }
}

/** A Carnet de Extranjería the registry knows fills the person's names. */
class ValidationResultObserver(private val fragment: RegisterCreateFragment) : (DocumentCE) -> Unit {
    override fun invoke(value: DocumentCE) {
        with(fragment.binding) {
            textInputNames.editText?.setText(value.names)
            textInputFirstLastname.editText?.setText(value.firstLastName)
            textInputSecondLastname.editText?.setText(value.secondLastName)
        }
    }
}

/** The form holds: on to the password, with the person's data. */
class RegisterInformationObserver(private val fragment: RegisterCreateFragment) : (RegisterInformation) -> Unit {
    override fun invoke(value: RegisterInformation) {
        NavHostFragment.findNavController(fragment).navigate(
            R.id.action_RegisterCreateFragment_to_RegisterConfirmFragment,
            bundleOf("registerInformation" to value)
        )
    }
}

/** A failed lookup or check: its message shows. */
class ErrorMessageObserver(private val fragment: RegisterCreateFragment) : (String?) -> Unit {
    override fun invoke(value: String?) = fragment.showErrorModel(
        app.ui.error.ErrorModel(app.ui.error.ErrorType.ERROR_TYPE_GENERIC, value)
    )
}

/** The form's first missing or wrong field: its message shows (the view model posts it here). */
class LastDocumentNumberObserver(private val fragment: RegisterCreateFragment) : (String) -> Unit {
    override fun invoke(value: String) = fragment.showErrorModel(
        app.ui.error.ErrorModel(app.ui.error.ErrorType.ERROR_TYPE_GENERIC, value)
    )
}

/** The loading overlay follows the view model. */
class IsLoadingObserver(private val fragment: RegisterCreateFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.binding.loadingContainer.root.visibility = if (value) View.VISIBLE else View.GONE
    }
}
