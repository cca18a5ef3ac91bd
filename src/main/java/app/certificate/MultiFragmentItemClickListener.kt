/*
 * A single item-click listener serves several certificate fragments and picks its behaviour from
 * kind. Each branch casts the fragment to the class that kind expects, puts a key for the chosen
 * entry into the dropdown's tag, and pushes the selection into the fragment's view model or
 * fields, usually refreshing a button afterwards. The caller must pair each kind with the matching
 * fragment and adapter item type, or the casts throw at click time.
 */
package app.certificate

import android.view.View
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding
import app.ui.edittext.hideKeyboard
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment

/**
 * Because every branch uses an unchecked `as` cast, a kind that does not match the concrete
 * fragment, or an adapter holding another item type, throws ClassCastException.
 */
class MultiFragmentItemClickListener(val dropdown: MaterialAutoCompleteTextView, val fragment: BaseFragment<*>, val kind: Int) : AdapterView.OnItemClickListener {
    /**
     * This constructor takes the same three values with the fragment first and forwards them to
     * the primary constructor in its order.
     */
    constructor(fragment: BaseFragment<*>, dropdown: MaterialAutoCompleteTextView, kind: Int) : this(dropdown, fragment, kind)

    override fun onItemClick(parent: AdapterView<*>?, container: View?, pos: Int, id: Long) {
        when (kind) {
             0 -> {
                 fragment as CertificadoVigenciaOrganoDirectivoFragment
                 // A null parent also fails here, because null cannot be cast to the non-null
                 // ItemSpinner.
                 val item = parent?.getItemAtPosition(pos) as ItemSpinner
                 dropdown.tag = item.id
                 // The cast statement above smart-casts fragment, so viewModel resolves to the
                 // concrete fragment's own view model.
                 fragment.viewModel.selectedCertificateType.value = item
             }
            1 -> {
                fragment as CertificadoVigenciaPoderPersJuridicaFragment
                val item = parent?.getItemAtPosition(pos) as LibroRegistral
                dropdown.tag = item.id
                fragment.viewModel.selectedLegalBook.value = item
                fragment.updateSearchButton()
            }
            2 -> {
                fragment as CertifiedLegalPersonFragment
                // The office is kept on the fragment itself, and the tag reads its codOficina
                // through a safe call.
                fragment.registrationOffice = parent?.getItemAtPosition(pos) as RegistrationOffice
                dropdown.tag = fragment.registrationOffice?.codOficina
                fragment.updateApplyButton()
                // Only this branch hides the keyboard after a pick.
                dropdown.hideKeyboard()
            }
            3 -> {
                fragment as CertifiedPelmeTecFragment
                fragment.registrationOffice = parent?.getItemAtPosition(pos) as RegistrationOffice
                dropdown.tag = fragment.registrationOffice?.codOficina
                fragment.updateApplyButton()
            }
            4 -> {
                fragment as CertifiedValidityOfpowerFragment
                // Here the tag holds the raw position rather than an item id.
                dropdown.tag = pos
                // Position 2 swaps the number field for the book fields
                when (pos) {
                    2 -> {
                        fragment.binding.tilRequestNumber.visibility = View.GONE
                        fragment.binding.clBook.visibility = View.VISIBLE
                        // Tomo and page are emptied every time position 2 is picked, so choosing
                        // it again discards what was typed.
                        fragment.binding.tilTomo.editText?.setText("")
                        fragment.binding.tilPage.editText?.setText("")
                    }
                    else -> {
                        fragment.binding.tilRequestNumber.visibility = View.VISIBLE
                        // Any other position only hides the book fields; their text is left as it
                        // was.
                        fragment.binding.clBook.visibility = View.GONE
                    }
                }
            }
            else -> {
                // Every kind other than 0 to 4 lands here and must be a
                // TalriVoFragment.
                fragment as TalriVoFragment
                val item = parent?.getItemAtPosition(pos) as ItemSpinner
                dropdown.tag = item.id
                fragment.viewModel.selectedCertificateType.value = item
            }
        }
    }
}
