/*
 * Builds click listeners for document-type dropdowns. Each listener casts the clicked item to
 * DocumentReference and stores its id in a view tag. The first listener hands the reference to the
 * certified-advertising fragment, marks its form valid and reapplies its input filters. The second
 * listener clears the issue date and document number and disables the validate button. It then
 * reads the code back from the tag to set the number's length limit and which fields are shown or
 * editable.
 */
package app.ui.certifiedadvertising

import app.input.ViewUtils

import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.ui.edittext.disable
import app.ui.edittext.enable
import pe.gob.jalvavel.appandroid.R
import app.payment.DocumentReference
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment

// seleccina tipo de docuent
fun documentTypeItemClickListener(
    adapterviewongetdocument: CertifiedAdvertisingFragment,
    binding: FragmentCertificadoPublicidadBinding
) = AdapterView.OnItemClickListener { parent, _, position, _ ->
    val documentType = parent.getItemAtPosition(position) as DocumentReference
    // The reference is stored and formValid set before applyInputFilters, so the filters run after
    // the fragment's state changes.
    adapterviewongetdocument.documentReference = documentType
    binding.tvDocumentType.tag = documentType.id
    Log.e("tvDocumentType", binding.tvDocumentType.tag.toString())
    adapterviewongetdocument.formValid = true
    adapterviewongetdocument.applyInputFilters()
}

fun propertyDocumentTypeItemClickListener(
    fragment: PropertySearchFragment,
    binding: FragmentPropertySearchBinding
) = AdapterView.OnItemClickListener { parent, _, position, _ ->
    val documentType = parent.getItemAtPosition(position) as DocumentReference
    // This id is read back below with toString to pick the length limit and the field layout.
    binding.autoCompleteDocumentType.tag = documentType.id
    with(fragment.binding) {
        // Changing the type discards any date and number already typed, and the button label goes
        // back to the validate-document text.
        tilIssueDate.editText?.setText("")
        tilDocumentNumber.editText?.setText("")
        fragment.awaitingDocument = true
        ViewUtils.disable(btnValidate)
        btnValidate.text = fragment.getString(R.string.action_validate_document)
    }

    // maximum length of the document number depends on the document type code
    val documentTypeTag = binding.autoCompleteDocumentType.tag.toString()
    val documentNumberLayout = fragment.binding.tilDocumentNumber
    // Example: tag "09" caps the number at 8 characters, "03" at 9, and any other code at 20;
    // assigning filters replaces any set earlier.
    if (documentTypeTag == "09") {
        documentNumberLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(8))
    } else if (documentTypeTag == "03") {
        documentNumberLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(9))
    } else {
        documentNumberLayout.editText?.filters = arrayOf(InputFilter.LengthFilter(20))
    }

    val documentTypeCode = binding.autoCompleteDocumentType.tag.toString()
    with(fragment.binding) {
        // "09" and "03" both hide userDataContainer and disable the name fields, and only "09"
        // shows the issue date; any other code enables the names and leaves the issue date and
        // container visibility as they were.
        if (documentTypeCode == "09") {
            tilIssueDate.visibility = View.VISIBLE
            userDataContainer.visibility = View.GONE
            tilDocumentNumber.visibility = View.VISIBLE
            tilNames.editText?.disable()
            tilFirstLastname.editText?.disable()
            tilSecondLastname.editText?.disable()
        } else if (documentTypeCode == "03") {
            tilIssueDate.visibility = View.GONE
            userDataContainer.visibility = View.GONE
            tilDocumentNumber.visibility = View.VISIBLE
            tilNames.editText?.disable()
            tilFirstLastname.editText?.disable()
            tilSecondLastname.editText?.disable()
        } else {
            tilDocumentNumber.visibility = View.VISIBLE
            tilNames.editText?.enable()
            tilFirstLastname.editText?.enable()
            tilSecondLastname.editText?.enable()
        }
    }
}
