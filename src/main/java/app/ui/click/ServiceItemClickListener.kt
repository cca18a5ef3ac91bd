/*
 * Handles selection in the dropdowns of several service screens, with the kind fixed at
 * construction choosing which fragment and adapter item type to expect. Each branch casts view and
 * owner to those types and stores a value from the chosen item in a text view's tag. It then saves
 * the selection on the fragment or its view model and calls the fragment's refresh or validation
 * method. A mismatched kind fails at click time with a ClassCastException.
 */
package app.ui.click

import android.view.View
import android.widget.AdapterView
import app.payment.DocumentReference
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoDuenoVehiculoBinding
import app.ui.edittext.hideKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationFragment

/**
 * Kinds 0 to 3 have their own branches. Any other value, negatives included, expects a
 * CertifiedVehicleRegistrationFragment owner.
 */
class ServiceItemClickListener (val kind:Int,val view: Any, val owner:Any) :
    AdapterView.OnItemClickListener {
    /**
     * The secondary constructor reorders into the primary one. Kind 3 needs a fragment as view, so
     * it can only be built through the primary constructor.
     */
    constructor(owner: BaseFragment<*>,view: MaterialAutoCompleteTextView,kind:Int):this(kind,view,owner)


    /**
     * Only position is used, to fetch the adapter item; v and id go unused.
     */
    override fun onItemClick(parent: AdapterView<*>, v: View?, position: Int, id: Long) {
        when(kind) {
            0 -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as AlertaAccountDetailFragment
                val item = parent.getItemAtPosition(position) as ItemSpinner
                content.tag = item.id
                owner.viewModel.selectedOperator.value = item
            }
            1 -> {
                val content = view as MaterialAutoCompleteTextView
                val owner = owner as CertificadoVigenciaPoderPersJuridicaFragment
                val item = parent.getItemAtPosition(position) as RegistrationOffice
                // The tag joins name and codOficina directly, so name Lima with code 01 gives
                // Lima01.
                content.tag = item.name + item.codOficina
                owner.viewModel.selectedOffice.value = item
                owner.updateSearchButton()
            }
            2 -> {
                val owner = owner as (PriroRixFragment)
                val content = view as MaterialAutoCompleteTextView
                val item = parent.getItemAtPosition(position) as RegistrationOffice
                owner.selectedRegistrationOffice = item
                content.tag = item.codOficina
                // isOfficeSelected is set true on every selection and is never reset in this
                // listener.
                owner.isOfficeSelected = true
                owner.updateApplyButton()
            }
            3 -> {
                // Here view holds the fragment and owner holds its binding, the reverse
                // of the other branches.
                val owner = view as (CertifiedValroTroFragment)
                val selectedObject = this.owner as ((FragmentCertificadoDuenoVehiculoBinding))
                val item = parent.getItemAtPosition(position) as DocumentReference
                owner.pendingState = item
                selectedObject.tvDocumentType.tag = item.id
                // The tag is set before configureFields runs. documentTypeCode is then read back
                // from the binding's tvDocumentType tag.
                owner.configureFields()
                owner.documentTypeCode = (owner.binding as FragmentCertificadoDuenoVehiculoBinding).tvDocumentType.tag.toString()
            }
            else -> {
                val owner = owner as CertifiedVehicleRegistrationFragment
                val content = view as MaterialAutoCompleteTextView
                val item = parent.getItemAtPosition(position) as RegistrationOffice
                owner.registrationOffice = item
                content.tag = item.codOficina
                // validateForm runs once the office and tag are both set, and the keyboard is
                // hidden only after validation.
                owner.validateForm()
                content.hideKeyboard()
            }
        }
    }



}
