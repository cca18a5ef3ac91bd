/*
 * Routes a pick in a dropdown list to the screen chosen by caseId. Each branch reads the picked
 * item from the adapter, tags the dropdown or binding with the item's key, and updates the owning
 * fragment's state. Each branch casts target and fragment to the types it expects, so a listener
 * built with a mismatched caseId, target or fragment throws ClassCastException on the first click.
 * Most branches store the selection before calling the fragment's button or form check, so that
 * check sees the new value. Any caseId other than 0 through 7 falls to the search branch.
 */
package app.alerta

import android.text.InputFilter
import android.text.InputType
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.payment.DocumentReference
import app.ui.certificatefilter.LoadCertificateTypesSuspendLambda
import app.ui.edittext.disable
import app.ui.edittext.enable
import app.ui.edittext.hideKeyboard
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoConservadorBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentLiteralDepartmentCertificateBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterCreateBinding
import pe.gob.jalvavel.appandroid.core.model.CertificateService
import pe.gob.jalvavel.appandroid.core.model.LegalRecord
import pe.gob.jalvavel.appandroid.core.model.LibroRegistral
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveFragment

/**
 * Un listener universal para los AutoCompleteTextView.
 * El caseId indica la pantalla a la que pertenece la lista.
 */
class DispatchingItemClickListener(
    private val target: Any,  // Almacenará el objeto que necesita
    private val fragment: BaseFragment<*>, // Almacenará el fragmento
    private val caseId: Int
) : AdapterView.OnItemClickListener {

    /**
     * Takes the fragment first and a typed dropdown, and only reorders the arguments into the
     * primary constructor.
     */
    constructor(
        fragment: BaseFragment<*>,
        target: MaterialAutoCompleteTextView,
        caseId: Int
    ) : this(target, fragment, caseId)

    override fun onItemClick(
        parent: AdapterView<*>,
        clickedView: View?,
        index: Int,
        rowId: Long,
    ) {

        // Every branch except 1 expects target to be the dropdown itself; branch 1 expects a
        // FragmentRegisterCreateBinding instead.
        when (caseId) {

            0 -> {
                // En este caso, el 'target' SIEMPRE será un MaterialAutoCompleteTextView
                val view = target as MaterialAutoCompleteTextView
                val f = fragment as AlertaPartidaAddFragment
                val position = index
                val adapter = parent
                val oficina =
                    adapter.getItemAtPosition(position) as RegistrationOffice
                // The tag is the zone code followed by the office code, so it identifies the office
                // across zones.
                view.tag = oficina.regPubId + oficina.oficRegId
                // The office goes into the view model, where AddPartidaCoroutine reads regPubId
                // and oficRegId when it builds its request.
                f.viewModel.selectedOffice.value = oficina
                f.updateAcceptButtonState()
            }

            1 -> {
                val binding = target as FragmentRegisterCreateBinding
                val f = fragment as RegisterCreateFragment
                val position = index
                val adapter = parent
                val tipoDoc =
                    adapter.getItemAtPosition(position) as DocumentReference
                binding.autoCompleteDocumentType.tag = tipoDoc.id
                // Switching document type empties the number, date and name fields, so values
                // typed for the previous type are not kept.
                f.binding.textInputDocumentNumber.editText?.setText("")
                f.binding.textInputDate.editText?.setText("")
                f.binding.textInputNames.editText?.setText("")
                f.binding.textInputFirstLastname.editText?.setText("")
                f.binding.textInputSecondLastname.editText?.setText("")
                // Type "09" labels the date field as an issuance date; any other type labels it as
                // a birthday.
                if(binding.autoCompleteDocumentType.tag.toString() == "09"){
                    f.binding.textInputDate.hint = f.getString(R.string.register_label_issuance_date)
                }else{
                    f.binding.textInputDate.hint = f.getString(R.string.register_label_birthday)
                }
                if (binding.autoCompleteDocumentType.tag.toString() == "09") {
                    // Assigning filters replaces any earlier ones, so the length limit follows the
                    // latest type: 8 characters for "09", 9 for "03" and 20 otherwise.
                    f.binding.textInputDocumentNumber.editText?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(8)
                    )
                } else if (binding.autoCompleteDocumentType.tag.toString() == "03") {
                    f.binding.textInputDocumentNumber.editText?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(9)
                    )
                } else {
                    f.binding.textInputDocumentNumber.editText?.filters = arrayOf<InputFilter>(
                        InputFilter.LengthFilter(20)
                    )
                }

                // For "09" and "03" the name fields are disabled; any other type enables them
                // again, so switching back restores editing.
                if (binding.autoCompleteDocumentType.tag.toString() == "09" || binding.autoCompleteDocumentType.tag.toString() == "03") {
                    f.binding.textInputNames.editText?.disable()
                    f.binding.textInputFirstLastname.editText?.disable()
                    f.binding.textInputSecondLastname.editText?.disable()
                } else {
                    f.binding.textInputNames.editText?.enable()
                    f.binding.textInputFirstLastname.editText?.enable()
                    f.binding.textInputSecondLastname.editText?.enable()
                }
            }

            2 -> {
                val view = target as MaterialAutoCompleteTextView
                val f = fragment as CertificateLiteralDepartmentFragment
                val position = index
                val adapter = parent
                view.hideKeyboard()

                val item =
                    adapter.getItemAtPosition(position) as CertificateService
                // The picked service is kept on the fragment, and its id on the tag drives the
                // choice of input type below.
                f.certificateService = item
                view.tag = item.id
                Log.e("tag", view.tag.toString())

                val binding =
                    (f.binding as FragmentLiteralDepartmentCertificateBinding).apply {

                        // Service id "181" takes free text in the search field; every other
                        // service takes digits only.
                        if (view.tag.toString() == "181") {
                            etSearch.inputType = InputType.TYPE_CLASS_TEXT
                        } else {
                            etSearch.inputType = InputType.TYPE_CLASS_NUMBER
                        }

                    }
                f.updateRequestButton()
                val description = item.description
                // Matching is by case-sensitive substring. A description containing "VEHICULAR"
                // checks the date option. One containing "RMC" checks the other option and hides
                // the date option, and any description without "RMC" makes the date option visible
                // again.
                if (description.contains("VEHICULAR")) {
                    binding.rbDate.isChecked = true
                }
                if (description.contains("RMC")) {
                    binding.radioButton.isChecked = true
                    binding.rbDate.visibility = View.GONE
                } else {
                    binding.rbDate.visibility = View.VISIBLE
                }
            }

            3 -> {
                val view = target as MaterialAutoCompleteTextView
                val f = fragment as CertificateFilterFragment
                val position = index
                val adapter = parent
                val item = adapter.getItemAtPosition(position) as LegalRecord
                val id = item.id
                view.tag = id
                f.legalRecord = item
                // Certificate types for the chosen legal record load in the view model's scope.
                // The click does not wait for that load before running the button check below.
                f.viewModel.viewModelScope.launch(block = LoadCertificateTypesSuspendLambda(viewModel = f.viewModel, requestType = f.type, legalRecordId = id))
                f.updateRequestButton()
            }

            4 -> {
                val view = target as MaterialAutoCompleteTextView
                val f = fragment as CertifiedNorbefenFragment
                val position = index
                // This branch tags the row position itself, not an item id, and reads no item from
                // the adapter.
                view.tag = position
                // Position 2 shows the book block with its book and page fields emptied and hides
                // the request number. Any other position hides the book block and shows an emptied
                // request number.
                if (position == 2) {
                    (f.binding as FragmentCertificadoConservadorBinding).apply {
                        clBook.visibility = View.VISIBLE
                        tilBook.editText?.setText("")
                        tilPage.editText?.setText("")
                        tilRequestNumber.visibility = View.GONE
                    }
                } else {
                    (f.binding as FragmentCertificadoConservadorBinding).apply {
                        clBook.visibility = View.GONE
                        tilRequestNumber.visibility = View.VISIBLE
                        tilRequestNumber.editText?.setText("")
                    }
                }
                f.updateApplyButton()
            }

            5 -> {
                val f = fragment as CertifiedValidityOfpowerFragment
                val view = target as MaterialAutoCompleteTextView
                val position = index
                val adapter = parent
                val registrationOffice =
                    adapter.getItemAtPosition(position) as RegistrationOffice
                f.registrationOffice = registrationOffice
                // Only the office code is tagged here, unlike branch 0, which joins the zone and
                // office codes.
                view.tag = registrationOffice.oficRegId
                f.updateApplyButton()
            }

            6 -> {
                val f = fragment as CertifiedBoatsFragment
                val view = target as MaterialAutoCompleteTextView
                val position = index
                val adapter = parent
                val registrationOffice =
                    adapter.getItemAtPosition(position) as RegistrationOffice
                f.registrationOffice = registrationOffice
                // Same handling as branch 5, applied to the boats screen.
                view.tag = registrationOffice.oficRegId
                f.updateApplyButton()
            }

            7 -> {
                val view = target as MaterialAutoCompleteTextView // Hacemos el "cast" al tipo esperado
                val f = fragment as TalriVoFragment
                val position = index
                val adapter = parent
                val item =
                    adapter.getItemAtPosition(position) as LibroRegistral
                view.tag = item.id
                // The chosen book is stored in the view model before the search-button check reads
                // it.
                f.viewModel.selectedBook.value = item
                f.updateSearchButtonState()

            }

            else -> {
                // Reached for every caseId not matched above, including negative values.
                val f = fragment as SearchTiveFragment
                val view = target as MaterialAutoCompleteTextView
                val position = index
                val adapter = parent
                val registrationOffice =
                    adapter.getItemAtPosition(position) as RegistrationOffice
                f.office = registrationOffice
                // Like branches 5 and 6, this tags only the office code and stores the office on
                // the fragment before validateForm runs.
                view.tag = registrationOffice.oficRegId
                f.validateForm()
            }

        }

    }

}
