/*
 * Routes a dropdown selection to the form screen that owns it, with an integer kind fixed at
 * construction choosing both the fragment type and the item type the adapter holds. Each branch
 * casts the stored view and owner to the concrete types for that kind and reads the chosen item
 * from the adapter. It then stores an identifying value in a text view's tag and records the
 * selection on the fragment or its view model. Last, it asks the fragment to refresh its button or
 * field state. A kind paired with the wrong owner or adapter fails only at click time, with a
 * ClassCastException from the unchecked cast.
 */
package app.ui.click

import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.input.SingleLiveEvent
import app.payment.DocumentReference
import app.payment.StringPair
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoDuenoVehiculoBinding
import app.ui.edittext.enable
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding
import pe.gob.jalvavel.appandroid.core.model.BooksByOffice
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment
import pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate.SearchPlateFragment

/**
 * view and owner are typed Any so one class can serve unrelated screens. Kinds 0 to 11 have their
 * own branches. Any other value, negatives included, falls to the else branch, which expects a
 * SearchPlateFragment.
 */
class SelectorItemClickListener(val kind:Int,val view: Any, val owner:Any) :
    AdapterView.OnItemClickListener {
    /**
     * The secondary constructor takes owner first and reorders the arguments into the primary one.
     * It cannot express kind 6, whose view is a fragment rather than a text view, so that kind has
     * to be built with the primary constructor.
     */
    constructor(owner: BaseFragment<*>,view: MaterialAutoCompleteTextView,kind:Int):this(kind,view,owner)

    /**
     * Only position is used, to fetch the adapter item; v and id are ignored in every branch.
     */
    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        when (kind) {
            0 -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as AlertaAccountDetailFragment
                // The tag keeps only the item's id, while selectedDocumentType receives the whole
                // ItemSpinner.
                val item = parent.getItemAtPosition(position) as ItemSpinner
                content.tag = item.id
                owner.viewModel.selectedDocumentType.value = item
            }
            1 -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as CertificadoVigenciaPoderPJFragment
                val item = parent.getItemAtPosition(position) as LibroRegistral
                content.tag = item.id
                owner.viewModel.selectedLegalBook.value = item
                // updateSearchButton is called only after selectedLegalBook already holds the new
                // book.
                owner.updateSearchButton()
            }
            2 -> {
                val selectedObject = view as MaterialAutoCompleteTextView
                val owner = owner as CertificadoVigenciaPoderPersJuridicaFragment
                val item = parent.getItemAtPosition(position) as ItemSpinner
                selectedObject.tag = item.id
                owner.viewModel.selectedCertificateType.value = item
            }
            3 -> {
                val owner = owner as CertifiedNorbefenFragment
                val content = view as MaterialAutoCompleteTextView
                val item = parent.getItemAtPosition(position) as RegistrationOffice
                // Office kinds 3, 5 and 9 all tag the field with codOficina and keep the whole
                // office in the fragment's registrationOffice before the apply button is
                // refreshed.
                content.tag = item.codOficina
                owner.registrationOffice = item
                owner.updateApplyButton()
            }
            4 -> {
                val owner = owner as CertifiedValidityOfpowerFragment
                val content = view as MaterialAutoCompleteTextView
                val item = parent.getItemAtPosition(position) as BooksByOffice
                // Only the tag records the book code here; nothing is stored on the fragment
                // before updateApplyButton runs.
                content.tag = item.codLibro
                owner.updateApplyButton()
            }
            5 -> {
                val owner = owner as SyneRioFragment
                val content = view as MaterialAutoCompleteTextView
                val item = parent.getItemAtPosition(position) as RegistrationOffice
                content.tag = item.codOficina
                owner.registrationOffice = item
                owner.updateApplyButton()
            }
            6 -> {
                // view holds the fragment and owner holds the form's binding here, swapped from
                // every other branch.
                val owner = view as (CertifiedValroTroFragment)
                val selectedObject = this.owner as ((FragmentCertificadoDuenoVehiculoBinding))
                val item = parent.getItemAtPosition(position) as DocumentReference
                // pendingState and formReady are both set before configureFields, so that call
                // runs with the chosen DocumentReference already in place.
                owner.pendingState = item
                selectedObject.tvDocumentType.tag = item.id
                Log.e("tvDocumentType", selectedObject.tvDocumentType.tag.toString())
                owner.formReady = true
                owner.configureFields()
                // documentTypeCode is read from owner.binding's tvDocumentType tag, not from the
                // binding held in this.owner; a null tag becomes the text null through Kotlin's
                // nullable toString.
                owner.documentTypeCode = (owner.binding as FragmentCertificadoDuenoVehiculoBinding).tvDocumentType.tag.toString()
            }
            7 -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as TalriVoFragment
                val item = parent.getItemAtPosition(position) as RegistrationOffice
                // The tag joins name and codOficina with no separator, so an office named Lima
                // with code 01 gives Lima01.
                content.tag = item.name + item.codOficina
                owner.viewModel.selectedOffice.value = item
                owner.updateSearchButtonState()
            }
            8 -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as CertificateRealeStateFragment
                val selectedObject = parent.getItemAtPosition(position) as RegistrationOffice
                // The tag takes oficRegId, while the stored selection is looked up again in the
                // view model's loaded offices.
                content.tag = selectedObject.oficRegId
                val model = owner.viewModel
                // offices.value must be non-null or the !! throws a NullPointerException. When no
                // loaded office has the same code and name, firstOrNull yields null and
                // selectedOffice is cleared.
                val office = parent.getItemAtPosition(position) as RegistrationOffice
                // select the loaded office whose code and name match the chosen item
                (model.selectedOffice as SingleLiveEvent<RegistrationOffice?>).value =
                    model.offices.value!!.firstOrNull { it.codOficina == office.codOficina && it.name == office.name }
                // etNumero is emptied after the button refresh, so choosing another office always
                // leaves the number field blank.
                owner.updateSearchButton()
                (owner.binding as FragmentCertificadoRegistralInmobiliarioBinding).etNumero.setText("")
            }
            9 -> {
                val owner = owner as CertifiedAdvertisingFragment
                val selectedObject = view as MaterialAutoCompleteTextView
                val item = parent.getItemAtPosition(position) as RegistrationOffice
                owner.registrationOffice = item
                selectedObject.tag = item.codOficina
                owner.updateApplyButtonState()
            }
            10 -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as SearchByLegalPersonFragment
                val selectedObject = parent.getItemAtPosition(position) as RegistrationOffice
                // Only the oficRegId tag records the choice; nothing is stored on the fragment
                // before updateSearchButton runs.
                content.tag = selectedObject.oficRegId
                owner.updateSearchButton()
            }
        11 -> {
            val content = view as MaterialAutoCompleteTextView
            val owner = owner as ZoneSelectedFragment
                val selectedObject = parent.getItemAtPosition(position) as StringPair
                // The tag holds the pair's key, and the inner when compares it with single-letter
                // codes. Because tag is Any?, only a String equal to the code matches; every other
                // key takes the else path.
                content.tag = selectedObject.key
                when (content.tag) {
                "N" -> {
                    owner.binding.run {
                        // "N" shows both input layouts, clears and enables the fields, and sets
                        // etNames's hint to the names label.
                        tilFirstLastname.visibility = View.VISIBLE
                        tilSecondLastname.visibility = View.VISIBLE
                        etFirstLastname.enable()
                        etFirstLastname.setText("")
                        etSecondLastname.setText("")
                        etSecondLastname.enable()
                        etNames.apply {
                            hint = owner.getString(R.string.label_names)
                            setText("")
                        }
                    }
                }
                "D" -> {
                    // D and S both apply the legal-person layout and then replace etNames's hint
                    // with a fixed label. Any other non-N key keeps whatever hint
                    // applyLegalPersonLayout leaves.
                    owner.applyLegalPersonLayout()
                    owner.binding.etNames.hint = "Derecho Minero"
                }
                "S" -> {
                    owner.applyLegalPersonLayout()
                    owner.binding.etNames.hint = "Sociedad Minera"
                }
                else -> {
                    owner.applyLegalPersonLayout()
                }
            }
                // updateSendButtonState runs once after every key, N included.
                owner.updateSendButtonState()
            }
            else -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as SearchPlateFragment
                val selectedObject = parent.getItemAtPosition(position) as RegistrationOffice

                // A null oficRegId is stored as an empty string, so the tag is never null after
                // this branch.
                content.tag = selectedObject.oficRegId ?: ""
                owner.updateSearchButton()
            }
        }
    }
}
