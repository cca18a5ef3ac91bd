/*
 * Handles a pick from one of the fragment's drop-down lists, with selectedItemPosition, fixed at
 * construction, choosing which list this listener serves. With 0 the chosen office goes to the
 * view model's selectedOffice and the search button is refreshed, and any other value stores the
 * pick as the selected certificate type.
 */
package app.certificate.legalperson

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment

class OfficeSpinnerItemClickListener(
    private val autoCompleteTextView: MaterialAutoCompleteTextView,
    private val fragment: CertificadoVigenciaPoderPJFragment,
    private val selectedItemPosition: Int
) : AdapterView.OnItemClickListener {
    override fun onItemClick(
        parent: AdapterView<*>,
        linearLayout: View?,
        position: Int,
        rowId: Long
    ) {
        when (selectedItemPosition) {
            0 -> {
                // The cast throws ClassCastException if the adapter behind position 0 holds
                // anything but RegistrationOffice items.
                val selectedItem = parent.getItemAtPosition(position) as RegistrationOffice
                autoCompleteTextView.tag = selectedItem.regPubId + selectedItem.oficRegId
                fragment.viewModel.selectedOffice.value = selectedItem
                fragment.updateSearchButton()
            }
            else -> {
                val selectedItem = parent.getItemAtPosition(position) as ItemSpinner
                autoCompleteTextView.tag = selectedItem.id
                // This branch does not call updateSearchButton, so picking a certificate type
                // leaves the button as it was.
                fragment.viewModel.selectedCertificateType.value = selectedItem
            }
        }
    }
}
