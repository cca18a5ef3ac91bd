/*
 * Handles a pick in the document-subtype dropdown. It records the chosen item on the tag and in
 * the view model, then resets and reshapes the document and folio fields to match it. It ends by
 * asking the fragment to recheck its accept button, so that check sees the new subtype and the
 * emptied fields.
 */
package app.alerta

import android.text.InputType
import android.view.View
import android.widget.AdapterView
import app.ui.edittext.hideKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPartidaAddBinding
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment

/**
 * Listener para la lista de subtipos de documento (tipoView).
 * Limpia los campos de documento y folio y ajusta el campo de documento segun el subtipo elegido.
 */
class PartidaDocumentSelectListener(
    private val tipoView: MaterialAutoCompleteTextView,
    private val binding: FragmentAlertaPartidaAddBinding,
    private val fragment: AlertaPartidaAddFragment,
) : AdapterView.OnItemClickListener {

    override fun onItemClick(
        parent: AdapterView<*>,
        view: View?,
        position: Int,
        id: Long,
    ) {
        val seleccionItem = parent.getItemAtPosition(position) as ItemSpinner
        val seleccionId = seleccionItem.id
        // The tag holds the item's id, not its display text.
        tipoView.tag = seleccionId
        fragment.viewModel.selectedSubtype.value = seleccionItem
        tipoView.hideKeyboard()
        binding.apply {
            // Emptying both fields before changing the hint and input type drops any value typed
            // under the previous subtype.
            etDocumento.setText("")
            etFolioFoja.setText("")
            etDocumento.hint = seleccionItem.name // Establecemos un hint.
            etDocumento.visibility = View.VISIBLE
            // The folio field is shown only for subtype id "T" and is hidden for every other id.
            etFolioFoja.visibility =
                if (seleccionId != "T") View.GONE else View.VISIBLE
            // Ambos casos usan el mismo tipo de entrada
            when (seleccionId) {
                "S" -> {
                    etDocumento.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }

                else -> {
                    etDocumento.inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                }
            }
        }
        fragment.updateAcceptButtonState()
    }

}
