/*
 * Handles clicks in the two dropdowns of CertificadoVigenciaOrganoDirectivoFragment. Kind 0 reads
 * the item as a LibroRegistral, and every other kind reads it as a RegistrationOffice. Each branch
 * tags the view, stores the item in the fragment's view model, and then revalidates the form.
 */
package app.certificate

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment

class OrganoDirectivoItemClickListener(val view: MaterialAutoCompleteTextView, val fragment: CertificadoVigenciaOrganoDirectivoFragment, val kind: Int) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, container: View?, pos: Int, id: Long) {
        when (kind) {
            0 -> {
                val item = parent?.getItemAtPosition(pos) as LibroRegistral
                view.tag = item.id
                fragment.viewModel.selectedLegalBook.value = item
                // The form is revalidated after the view-model value is set, so the check sees the
                // new selection.
                fragment.validateForm()
            }
            else -> {
                val item = parent?.getItemAtPosition(pos) as RegistrationOffice
                // The office tag joins oficRegId and regPubId, so it depends on both fields.
                view.tag = item.oficRegId + item.regPubId
                fragment.viewModel.selectedOffice.value = item
                fragment.validateForm()
            }
        }
    }
}
