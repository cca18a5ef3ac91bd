/*
 * Handles a pick in the document-type dropdown. It stores the pick in the view model and clears
 * the plate, document and folio fields. It then starts reloading search options and swaps which of
 * two layouts is visible. The accept-button check runs last, so it sees the cleared fields and the
 * new selection.
 */
package app.alerta

import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.ui.edittext.hideKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPartidaAddBinding
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment

class PartidaTypeSelectListener(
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
        tipoView.tag = seleccionId
        tipoView.hideKeyboard()

        binding.etPlaca.setText("")
        binding.etDocumento.setText("")
        binding.etFolioFoja.setText("")
        fragment.viewModel.selectedDocumentType.value = seleccionItem
        // The loader runs in viewModelScope, so it is cancelled when the view model is cleared.
        // The unchecked cast adapts it to the block type that launch takes.
        @Suppress("UNCHECKED_CAST")
        fragment.viewModel.viewModelScope.launch(block = TipoBusquedaSpinnerLoader(fragment.viewModel, null) as suspend CoroutineScope.() -> Unit)

        // Only id "24000" shows linearLayout2 and hides linearLayout; every other id does the
        // reverse.
        val isNaturalChecked = seleccionId == "24000"
        val linearPersNatural = binding.linearLayout
        val linearPersJuridica = binding.linearLayout2

        if (isNaturalChecked) {
            linearPersJuridica.visibility = View.VISIBLE
            linearPersNatural.visibility = View.GONE
        } else {
            linearPersJuridica.visibility = View.GONE
            linearPersNatural.visibility = View.VISIBLE
        }
        fragment.updateAcceptButtonState()
    }

}
