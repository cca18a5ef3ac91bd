/*
 * Reacts to a pick in the document type list. It clears the document number field and stores the
 * picked DocumentReference id on the fragment. It then reworks the field's input type, filters and
 * helpers for code "09", for code "03" or for any other code, and logs which branch ran.
 */
package app.payments.certificate

import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.input.AlphanumericInputFilter
import app.input.FragmentFocusListener
import app.input.setupCeInput
import app.input.setupDniInput
import app.payment.DocumentReference
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment

internal class DocumentTypeItemClickListener(
    private val binding : FragmentCertificadoPaymentBinding,
    private val fragment : CertificatePaymentFragment,
    private val DNI_MAX_LENGTH : Int,
    private val EXTENSION_AND_RUC_MAX_LENGTH : Array<InputFilter>
) : AdapterView.OnItemClickListener{

    override fun onItemClick(parent : AdapterView<*>, view : View?, position : Int, id : Long): Unit =
        with(binding) {

            // The adapter must hold DocumentReference items; any other item makes this cast throw
            // ClassCastException.
            val selectedItem = parent.getItemAtPosition(position) as DocumentReference

            // Filters only act on later edits, so text typed under the previous type is cleared
            // instead of being left unchecked.
            etDocumentNumber.setText("")

            // The branches below test the code through this fragment property, so it must be set
            // before them.
            fragment.defaultDocumentTypeCode = selectedItem.id

            Log.e("tag typeDocument", fragment.defaultDocumentTypeCode)

            if (fragment.defaultDocumentTypeCode == "09") {
                etDocumentNumber.inputType = DNI_MAX_LENGTH
                etDocumentNumber.filters = EXTENSION_AND_RUC_MAX_LENGTH
                etDocumentNumber.setupDniInput()
                Log.e("tag typeDocument", "DNI")
            } else if (fragment.defaultDocumentTypeCode == "03") {
                etDocumentNumber.inputType = DNI_MAX_LENGTH
                etDocumentNumber.filters = EXTENSION_AND_RUC_MAX_LENGTH
                etDocumentNumber.inputType = InputType.TYPE_CLASS_TEXT
                etDocumentNumber.setupCeInput()
                Log.e("tag typeDocument", "CE")
            } else {
                // Every branch first replaces the filters with EXTENSION_AND_RUC_MAX_LENGTH, so
                // the filters appended here do not pile up when the user picks this kind of type
                // again.
                etDocumentNumber.inputType = DNI_MAX_LENGTH
                etDocumentNumber.filters = EXTENSION_AND_RUC_MAX_LENGTH
                etDocumentNumber.inputType = InputType.TYPE_CLASS_TEXT
                etDocumentNumber.filters += arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(20))
                etDocumentNumber.filters += AlphanumericInputFilter()
                etDocumentNumber.onFocusChangeListener = FragmentFocusListener(0, etDocumentNumber)
                Log.e("tag typeDocument", "OTRO")
            }
        }
}
