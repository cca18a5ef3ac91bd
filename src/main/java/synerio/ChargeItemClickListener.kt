/*
 * Handles a pick in the certificate charges dropdown: the chosen text becomes the number field's
 * hint, its position goes into the autocomplete's tag, the field is emptied, the fragment
 * refreshes its apply button, and the keyboard closes.
 */
package synerio

import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBinding
import app.ui.edittext.hideKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment

class ChargeItemClickListener(val binding: FragmentCertificadoCargasBinding, val autoCompleteView: MaterialAutoCompleteTextView, val fragment: SyneRioFragment):
    AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        with(binding){
            // The cast needs the adapter to hold Strings; a null parent also fails here, since
            // null cannot be cast to String.
            val selectedItem = parent?.getItemAtPosition(pos) as String
            val numberField: TextView = etNroPartida
            numberField.hint = "Ingresa número de $selectedItem"
            autoCompleteView.tag= pos
            fragment.updateApplyButton()
            numberField.text = ""
            autoCompleteView.hideKeyboard()
        }
    }
}
