/*
 * Passes a selection from a dropdown list to the screen that owns it, choosing the branch by the
 * integer selector fixed at construction. Each branch casts the clicked list item, the target and
 * the owner to the types that branch expects, stores the item on the fragment, puts an identifier
 * from it in a view tag, then calls the fragment's refresh or filter method. The caller must pair
 * the selector with matching target and owner objects, since a mismatch only fails at the cast
 * when an item is clicked. Selectors 0 to 4 have named branches; every other value takes the
 * advertising branch.
 */
package app.ui.certificate

import android.util.Log
import android.view.View
import android.widget.AdapterView
import app.payment.DocumentReference
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoUnionBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding
import app.ui.edittext.hideKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.core.model.BooksByOffice
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment

/**
 * The union and advertising branches read target as a fragment and owner as a binding, so those
 * cases must be built through this constructor in that order.
 */
class SpinnerItemClickListener constructor(
    @JvmField val selector: Int,
    @JvmField val target: Any,
    @JvmField val owner: Any
) : AdapterView.OnItemClickListener {

    /**
     * Builds the spinner form: the fragment becomes owner and the spinner becomes target, which
     * matches selectors 0, 1, 3 and 4.
     */
    constructor(
        target: BaseFragment<*>,
        spinner: MaterialAutoCompleteTextView,
        requestType: Int
    ) : this(
        selector = requestType,
        target = spinner,
        owner = target
    )

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        when (selector) {
            CERTIFICATE_DEPARTURE_REQUEST_TYPE -> {
                val spinner = target as MaterialAutoCompleteTextView
                val fragment = owner as CertificateLiteralDepartmentFragment
                spinner.hideKeyboard()
                val office = parent.getItemAtPosition(position) as RegistrationOffice
                fragment.registrationOffice = office
                // The office code is kept on the spinner's tag, and updateRequestButton runs only
                // after both it and the fragment's office are set.
                spinner.tag = office.codOficina
                fragment.updateRequestButton()
            }
            CERTIFICATE_FILTER_REQUEST_TYPE -> {
                val spinner = target as MaterialAutoCompleteTextView
                val fragment = owner as CertificateFilterFragment
                val certificate = parent.getItemAtPosition(position) as CertificateType
                spinner.tag = certificate.areaId
                fragment.certificateType = certificate
                fragment.updateRequestButton()
            }
            CERTIFIED_UNION_REQUEST_TYPE -> {
                val fragment = target as PriroRixFragment
                val binding = owner as FragmentCertificadoUnionBinding
                val record = parent.getItemAtPosition(position) as DocumentReference
                fragment.selectedPerson = record
                // The document reference's id goes on the binding's document-type tag, where the
                // code-group checks below read it back.
                binding.tvDocumentType.tag = record.id
                Log.e("tvDocumentType", binding.tvDocumentType.tag.toString())
                fragment.isDocumentValid = true
                fragment.clearFields()
                // A null certificateType makes this the string "null", which matches no group, so
                // typeNumber keeps whatever value it had.
                val code = fragment.certificateType?.certificateId.toString()
                // Both groups set typeNumber the same way: the tag text read through the
                // fragment's own binding, or "09" when that text is empty; a code in neither group
                // leaves typeNumber untouched.
                when (code) {
                    // Certificate codes logged as "Neg"
                    "57", "59", "61", "63", "66", "83", "86", "93", "95", "99", "101", "103" -> {
                        val num = (fragment.binding as FragmentCertificadoUnionBinding).tvDocumentType.tag.toString()
                        if (num == ""){
                            fragment.typeNumber = "09"
                            Log.e("+tipoDocPNNegVac+", "${fragment.typeNumber}")
                        }else{
                            fragment.typeNumber = (fragment.binding as FragmentCertificadoUnionBinding).tvDocumentType.tag.toString()
                            Log.e("++++tipoDocPNNeg++++", "${fragment.typeNumber}")
                        }
                    }
                    // Certificate codes logged as "Pos"
                    "56", "58", "60", "62", "87", "89", "92", "94", "100", "102", "104" ->{
                        val num = (fragment.binding as FragmentCertificadoUnionBinding).tvDocumentType.tag.toString()
                        if (num == ""){
                            fragment.typeNumber = "09"
                            Log.e("+tipoDocPNPosVac+", "${fragment.typeNumber}")
                        }else{
                            fragment.typeNumber = (fragment.binding as FragmentCertificadoUnionBinding).tvDocumentType.tag.toString()
                            Log.e("++++tipoDocPNPos++++", "${fragment.typeNumber}")
                        }
                    }

                }
            }
            CERTIFIED_NORBEFEN_REQUEST_TYPE -> {
                val spinner = target as MaterialAutoCompleteTextView
                val fragment = owner as CertifiedNorbefenFragment
                val item = parent.getItemAtPosition(position) as BooksByOffice
                // Only the book code is stored, on the spinner tag; the fragment gets no field for
                // the selected book.
                spinner.tag = item.codLibro
                fragment.updateApplyButton()
            }
            CERTIFIED_VEHICLE_OWNERSHIP_REQUEST_TYPE -> {
                val spinner = target as MaterialAutoCompleteTextView
                val fragment = owner as CertifiedValroTroFragment
                val office = parent.getItemAtPosition(position) as RegistrationOffice
                fragment.registrationOffice = office
                spinner.tag = office.codOficina
                fragment.updateApplyButton()
            }
            else -> {
                val fragment = target as CertifiedAdvertisingFragment
                val binding = owner as FragmentCertificadoPublicidadBinding
                val certificate = parent.getItemAtPosition(position) as DocumentReference
                fragment.documentReference = certificate
                binding.tvDocumentType.tag = certificate.id
                fragment.applyInputFilters()
            }
        }
    }

    companion object {
        /**
         * Selector values that onItemClick matches; these constants are private, so callers
         * outside this class pass the raw integers.
         */
        private const val CERTIFICATE_DEPARTURE_REQUEST_TYPE = 0
        private const val CERTIFICATE_FILTER_REQUEST_TYPE = 1
        private const val CERTIFIED_UNION_REQUEST_TYPE = 2
        private const val CERTIFIED_NORBEFEN_REQUEST_TYPE = 3
        private const val CERTIFIED_VEHICLE_OWNERSHIP_REQUEST_TYPE = 4
    }
}
