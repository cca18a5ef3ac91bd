/*
 * Reconfigures the document-number field whenever a document type is picked. The field is cleared
 * and the type is recorded on the view, the fragment and the view model. Input rules are set per
 * type: digits only for "09", alphanumeric for "03", and capitalised alphanumeric of up to 11
 * characters otherwise.
 */
package cymelin

import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.input.AlphanumericSourceFilter
import app.input.DigitPaddingFocusListener
import app.input.alphaNumeric
import app.input.digitsOnly
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinAddBinding
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment

internal class DocumentTypeListener(
    val binding: FragmentCymeLinAddBinding,
    val typeView: MaterialAutoCompleteTextView,
    val fragment: CymeLinAddFragment,
    val inputType: Int,
    val filters: Array<InputFilter>
): AdapterView.OnItemClickListener
{
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        val b = this.binding
        val tv = this.typeView
        val f = this.fragment
        val it = parent.getItemAtPosition(position) as ItemSpinner
        // Clearing first keeps text typed under the old type's rules from staying in the field.
        b.etDocumento.setText("")
        tv.tag = it.id
        f.selectedDocumentType = it.id
        Log.e("tag typeDocument", it.id)
        if (f.selectedDocumentType == "09") {
            // Each branch first restores the input type and filters passed to the constructor.
            // This stops filters appended by an earlier "other" choice from piling up.
            b.etDocumento.inputType = inputType
            b.etDocumento.filters = filters
            digitsOnly(b.etDocumento)
            Log.e("tag typeDocument", "DNI")
        } else if (f.selectedDocumentType == "03") {
            b.etDocumento.inputType = inputType
            b.etDocumento.filters = filters
            // The restored input type is then overridden with plain text before the alphanumeric
            // rule is applied.
            b.etDocumento.inputType = InputType.TYPE_CLASS_TEXT
            alphaNumeric(b.etDocumento)
            Log.e("tag typeDocument", "CE")
        } else {
            b.etDocumento.inputType = inputType
            b.etDocumento.filters = filters
            b.etDocumento.inputType = InputType.TYPE_CLASS_TEXT
            // The new filters are appended to the restored ones rather than replacing them.
            b.etDocumento.filters += arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(11))
            b.etDocumento.filters += AlphanumericSourceFilter()
            // Only this branch sets a focus listener; the other branches leave any listener
            // already on the field in place.
            b.etDocumento.onFocusChangeListener = DigitPaddingFocusListener(b.etDocumento, 1)
            // The cap-characters flag is combined with TYPE_CLASS_TEXT so the text class is kept.
            b.etDocumento.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            Log.e("tag typeDocument", "OTRO")
        }
        // The view model's item is set last, after the field is reconfigured. createMandato reads
        // this item's id as the document type.
        f.viewModel.selectedDocumentTypeItem.value = it
    }
}
