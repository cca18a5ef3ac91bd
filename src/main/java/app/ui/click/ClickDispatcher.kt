/*
 * Routes click events from many screens through one View.OnClickListener, picking a branch by the
 * integer kind given at construction. Each branch casts payload and owner to the fragment,
 * binding, adapter or model it expects, and the order differs by branch: some take the fragment
 * from owner and the binding from payload, others the reverse. A branch then reads field text,
 * disables inputs, navigates, or hands the values to the screen's view model, often inside
 * viewModelScope. If kind and objects do not match, the cast throws ClassCastException at click
 * time, not at construction. Any kind outside the companion constants falls through to the history
 * list handler.
 */
package app.ui.click

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.Toast

import app.input.disable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import cymelin.createMandato
import app.certificate.solicitar
import synerio.validatePartidaLambda

import com.google.android.gms.maps.model.LatLng

import app.input.ViewUtils
import app.ui.binding.AlertaAccountDetailBinding
import app.ui.binding.MapBinding
import app.ui.edittext.disable

import app.tive.history.TiveHistoryAdapter
import app.history.HistoryAdapter
import app.history.model.TransactionListItem
import app.office.ToSearchsItemsAction
import brirefen.ActionDetailOfficeSearchFragmentToOfficeRouteFragment
import homemenu.HomeMenuAdapter
import homemenu.HomeMenuItem
import app.util.AmountParser
import app.maps.DistanceUtils

import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoUnionBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentContactInfoBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinAddBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentCymeLinListBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentIxmeRixBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterConfirmBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchByNameBinding
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import pe.gob.jalvavel.appandroid.core.model.ZonesSelected
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem
import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment
import pe.gob.jalvavel.appandroid.ui.common.AlertTerminosDialog
import pe.gob.jalvavel.appandroid.ui.contact.ContactInfoFragment
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment
import pe.gob.jalvavel.appandroid.ui.office.detail.DetailOfficeSearchFragment
import pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.SearchByNameFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.adapter.SearchByNameAdapter
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveFragment

// One OnClickListener shared by many screens; kind selects the branch,
// payload and owner are the two objects that branch works on.
class ClickDispatcher(
    val kind: Int,
    val payload: Any,
    val owner: Any
) : View.OnClickListener {

    /**
     * The View argument is used only by the register-confirm branch, which disables the clicked
     * view itself; the other branches work only on payload and owner.
     */
    override fun onClick(v: View) {
        when (kind) {

            KIND_ALERTA_ACCOUNT_DETAIL -> {
                val fragment = owner as AlertaAccountDetailFragment
                val binding = payload as AlertaAccountDetailBinding
                // The phone operator, phone number and SMS check inputs are disabled before the
                // update starts, so they are already locked while the coroutine runs.
                binding.tilOperadorTelefonico.disable()
                binding.etNroCelular.disable()
                binding.checkSendsms.disable()
                val viewModel = fragment.viewModel
                val apPate = binding.etApellidoPaterno.text.toString()
                val apMate = binding.etApellidoMaterno.text.toString()
                val nombre = binding.etNombres.text.toString()
                val nroDocu = binding.etNroDocumento.text.toString()
                val direccion = binding.etDireccion.text.toString()
                val nroCelular = binding.etNroCelular.text.toString()
                // The coroutine lives in viewModelScope, so it is cancelled when the view model is
                // cleared, not when this view is destroyed; the text values are read beforehand on
                // the main thread and passed in as plain strings.
                viewModel.viewModelScope.launch { viewModel.updateAccount(apPate, apMate, nombre, nroDocu, direccion, nroCelular) }
            }

            KIND_PASSWORD_CHANGE_ADD -> {
                val fragment = payload as CymeLinAddFragment
                val binding = owner as FragmentCymeLinAddBinding
                // The keyboard is hidden before the fields are read, so the form is uncovered
                // while the request runs.
                ViewUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                val nroDocu = binding.etDocumento.text.toString()
                val nombre = binding.etNombre.text.toString()
                val apPate = binding.etPrimerApellido.text.toString()
                val apMate = binding.etSegundoApellido.text.toString()
                // The argument order is surnames, then name, then document number, which differs
                // from the order the fields are read in above.
                viewModel.viewModelScope.launch { viewModel.createMandato(apPate, apMate, nombre, nroDocu) }
            }

            KIND_PASSWORD_CHANGE_LIST -> {
                val fragment = payload as CymeLinListFragment
                val binding = owner as FragmentCymeLinListBinding
                Log.e(
                    "rv", binding.rvListMandatos.toString()
                )
                // The adapter must already be attached to the list, otherwise the double-bang
                // throws NullPointerException; itemCount is the number of mandates currently
                // shown.
                val adapter = binding.rvListMandatos.adapter!!
                val items = adapter.itemCount
                // At most 5 mandates may be registered
                if (items < 5) {
                    val navController =
                        fragment.findNavController()
                    // With 4 items the count passes the check and navigation opens the add screen;
                    // with 5 or more the snackbar is shown and no navigation happens.
                    navController.navigate(
                        R.id.action_nav_alerta_mandato_list_to_cymeLinAddFragment,
                        null,
                        null
                    )
                    binding.btnAdd.isEnabled = true
                } else {
                    binding.btnAdd.isEnabled = true
                    ViewUtils.showSnackbar(
                        fragment.requireView(),
                        "No se pueden agregar más de 5 registros."
                    )
                }
            }

            KIND_SEARCH_BY_NAME_ADAPTER_CLICK -> {
                // The lambda cast is only checked as a one-argument function at runtime because of
                // type erasure, so a callback of another parameter type fails only when it is
                // called, while the owner cast to PartidaItemResponse is checked here.
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (PartidaItemResponse) -> Unit
                callback(owner as PartidaItemResponse)
            }

            KIND_CONTACT_INFO -> {
                val fragment = owner as ContactInfoFragment
                val binding = payload as FragmentContactInfoBinding

                val intent = Intent(Intent.ACTION_VIEW)
                // The link target is stored in the view's tag; a null tag becomes the string
                // "null" through toString and yields a URI that no app may accept.
                intent.data = Uri.parse(binding.linkView.tag.toString())

                // If no installed app handles the ACTION_VIEW intent, startActivity throws
                // ActivityNotFoundException.
                fragment.startActivity(intent)
            }

            KIND_REMOVE_ITEM_ADDRESSES -> {
                val menuItem = payload as HomeMenuItem
                val holder = owner as HomeMenuAdapter.ViewHolder
                val destinationId = menuItem.destinationId
                // Menu items without a destination id ignore the click; otherwise the id is
                // converted with toInt and passed to the NavController found from the row's view.
                if (destinationId != null) {
                    Navigation.findNavController(holder.itemView)
                        .navigate(destinationId.toInt(), null, null)
                }

            }

            // region OfficeSearchFragment
            KIND_MAPS -> {
                val fragment = owner as OfficeSearchFragment
                val binding = payload as MapBinding
                // The search text is trimmed, so "  Lima " is passed as "Lima".
                val searchText = binding.searchInput.text.toString().trim()
                // A null offices LiveData value becomes an empty array through orEmpty, so the
                // search screen is still opened with no offices.
                val officeItems =
                    fragment.viewModel.officesResult.value.orEmpty()
                        .toTypedArray()
                val driverPosition = fragment.lastLocation
                // When no last location is known, the position argument is null rather than a
                // default coordinate.
                val action =
                    ToSearchsItemsAction(officeItems, driverPosition?.let { LatLng(it.latitude, it.longitude) }, searchText)
                fragment.findNavController().navigate(action)
            }
            // endregion

            // region DetailOfficeSearchFragment
            KIND_DETAIL_OFFICE_SEARCH -> {
                val fragment = payload as DetailOfficeSearchFragment
                val points = owner as LatLng
                // Routes are only offered for offices within 10 km
                // The screen keeps the user's position in myPosition and the office in
                // officeLocation.
                if (DistanceUtils.distanceBetween(fragment.myPosition!!, fragment.officeLocation) / 1000 <= 10.0) {
                    // The route starts at the LatLng passed as owner, not at the position used in
                    // the distance check above.
                    val action = ActionDetailOfficeSearchFragmentToOfficeRouteFragment(
                        points,
                        fragment.officeLocation,
                    )
                    val navController = fragment.findNavController()
                    navController.navigate(action)
                } else {
                    Toast.makeText(
                        fragment.context,
                        "La distancia es mayor a 10km",
                        Toast.LENGTH_LONG
                    )
                        .show()
                }

            }

            // endregion

            // region RegisterConfirmFragment
            KIND_REGISTER_CONFIRM -> {
                val fragment = owner as RegisterConfirmFragment
                val binding = payload as FragmentRegisterConfirmBinding
                // The button and both password inputs are disabled at once, so a second tap cannot
                // start another confirmation while the first is running.
                v.disable()
                binding.textInputPassword.disable()
                binding.textInputPasswordConfirm.disable()
                // The registration data comes from the fragment arguments under the key
                // "registerInformation", read as a Parcelable.
                val registerInformation = fragment.arguments?.getParcelable<RegisterInformation>(
                    "registerInformation"
                )

                // Without the "registerInformation" argument the click does nothing further,
                // although the disable calls above have already run.
                if (registerInformation != null) {
                    val viewModel = fragment.viewModel
                    // When the input layout has no EditText, the safe call yields null and
                    // toString turns it into the string "null", which is then passed as the
                    // password.
                    val password = binding.textInputPassword.editText?.text.toString()
                    val passwordConfirm = binding.textInputPasswordConfirm.editText?.text.toString()
                    viewModel.confirmRegister(password, passwordConfirm, registerInformation)
                }
            }
            // endregion

            // region CertificadoVigenciaOrganoDirectivoFragment
            KIND_CERTIFICADO -> {
                val fragment = payload as CertificadoVigenciaOrganoDirectivoFragment
                val binding = owner as FragmentCertificadoVigenciaOrganoDirectivoBinding
                ViewUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                // The certificate type is read from the fragment at click time and passed with the
                // number to solicitar in the view model's scope.
                val certificate = fragment.certificateType
                // A special type joins tomo and folio with a dash, for example "12" and "34" give
                // "12-34". Otherwise the number field is used.
                val numero =
                    if (fragment.viewModel.isSpecialType()) binding.etTomo.text.toString() + "-" + binding.etFolio.text.toString() else binding.etNumero.text.toString()
                viewModel.viewModelScope.launch { viewModel.solicitar(certificate, numero) }
            }
            // endregion

            // region PriroRixFragment
            KIND_CERTIFIED_UNION -> {
                val fragment = owner as PriroRixFragment
                val binding = payload as FragmentCertificadoUnionBinding
                val firstNamePoN: String = binding.etNames.text.toString()
                val lastNamePoNPaterno: String = binding.etFirstLastname.text.toString()
                val documentNumberPoN: String = binding.etDocumentNumber.text.toString()
                val lastNamePoNMaterno: String = binding.etSecondLastname.text.toString()

                // The three constructor arguments are the second surname, the first surname and
                // the document number, in that order; three more fields are set right after
                // construction.
                val paymentDataItem = PaymentDataItem(
                    lastNamePoNMaterno,
                    lastNamePoNPaterno,
                    documentNumberPoN
                )
                paymentDataItem.documentType = firstNamePoN
                paymentDataItem.documentNumber = ""
                paymentDataItem.birthDate = "N"

                // The NavController is obtained before the bundle is built, and every value in the
                // bundle is read from the fragment at click time.
                val navController = fragment.findNavController()

                val certificate = fragment.certificateType
                val preOffice = certificate?.preOffice
                // preOffice is null when the fragment has no certificate type, and it is passed as
                // both arguments of AmountParser.parseAmount; the result travels under the key
                // "ammount" with that spelling, which the receiving screen must use too.
                navController.navigate(
                    R.id.action_priroRixFragment_to_certificatePaymentFragment,
                    bundleOf(
                        "certificate" to certificate,
                        "legalRecord" to fragment.legalRecord,
                        "dataItem" to paymentDataItem,
                        "office" to fragment.selectedRegistrationOffice,
                        "documentType" to fragment.selectedPerson,
                        "ammount" to AmountParser.parseAmount(preOffice, preOffice),
                        "typeDocumentPoN" to fragment.typeNumber
                    ),
                    null
                )

            }
            // endregion

            // region SyneRioFragment
            KIND_CERTIFIED_CHARGES -> {
                val fragment = payload as SyneRioFragment
                val binding = owner as FragmentCertificadoCargasBinding
                ViewUtils.hideKeyboard(fragment)
                // The entry number is read before the checks, so it is taken even when the checks
                // below stop the click.
                val INT = binding.etNroPartida.text.toString()
                // Nothing happens unless the fragment has a certificate type and the request field
                // carries a tag.
                if (fragment.certificateType != null) {
                    val type = binding.etRequest.tag
                    if (type != null) {
                        // The tag is an untyped object, so only an Int equal to 1 gives "M"; any
                        // other value, including the string "1", gives "P".
                        val tipoOficina = if (type == 1) "M" else "P"
                        val viewModel = fragment.viewModel
                        viewModel.viewModelScope.launch {
                            // legalRecord, certificateType and registrationOffice are unwrapped
                            // with double-bang inside the coroutine, so a null one throws there,
                            // after the launch.
                            validatePartidaLambda(
                                viewModel,
                                INT,
                                tipoOficina,
                                fragment.legalRecord!!,
                                fragment.certificateType!!,
                                fragment.registrationOffice!!,
                            )
                        }
                    }
                }
            }
            // endregion

            KIND_BUTTON_TERMS -> {
                val fragment = payload as ZoneSelectedFragment
                val supportFragmentManager = owner as FragmentManager
                val customDialog = AlertTerminosDialog()
                // The terms dialog cannot be closed by back press or an outside tap, so it only
                // closes through its own controls.
                customDialog.isCancelable = false
                customDialog.show(
                    supportFragmentManager,
                    AlertTerminosDialog::class.java.name
                )
                // The dialog show is committed through the FragmentManager asynchronously, so the
                // send button state is updated right after the show is scheduled, not after the
                // user answers the dialog.
                fragment.updateSendButtonState()
            }

            KIND_SEARCH_BY_NAME -> {
                val fragment = owner as SearchByNameFragment
                val binding = payload as FragmentSearchByNameBinding
                // The adapter must be a SearchByNameAdapter or the cast throws; only items whose
                // selected flag is true are kept, and an empty selection still navigates with an
                // empty list.
                val selectedZones =
                    (binding.recyclerView.adapter as SearchByNameAdapter).items.filter { it.selected }
                val navController = fragment.findNavController()
                navController.navigate(
                    R.id.action_searchByNameFragment_to_zoneSelectedFragment,
                    bundleOf(
                        "zones" to ZonesSelected(
                            selectedZones.toMutableList()
                        )
                    ),
                    null
                )
            }

            // region TiveHistoryAdapter
            KIND_TIVE_HISTORY_ADAPTER_CLICK -> {
                val onClickListener = payload as TiveHistoryAdapter
                // If the adapter has no onItemClick callback set, the safe call skips it and the
                // click does nothing.
                onClickListener.onItemClick?.invoke(owner as IxmeRixRequest)

            }
            // endregion

            // region SearchTiveFragment
            KIND_SEARCH_TIVE -> {
                val fragment = payload as SearchTiveFragment
                val binding = owner as FragmentIxmeRixBinding
                ViewUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                val viewModel1 = viewModel
                // A missing zone or office code for the selected office becomes an empty string
                // instead of null.
                val zoneCode = viewModel1.getZoneCode(fragment.office) ?: ""
                val officeCode = viewModel1.getOfficeCode(fragment.office) ?: ""
                val year = binding.etYear.text.toString()
                val letter = binding.etNroTitle.text.toString()
                // Dashes are removed from the plate number, so "ABC-123" is sent as "ABC123".
                val number = binding.etNroPlaca.text.toString().replace("-", "")
                val docNumber = binding.etCode.text.toString()
                val generatedTiveDocType =
                    if (binding.typeGroup.checkedRadioButtonId == R.id.rb_type_search_title) "T" else "P"
                val args = IxmeRixRequest(
                    zoneCode,
                    officeCode,
                    year,
                    letter,
                    number,
                    docNumber,
                    generatedTiveDocType
                )
                // The request is sent to the view model directly, without launching a coroutine
                // here.
                viewModel.getSearch(args)
            }
            // endregion

            else -> {
                val itemClick = payload as TransactionListItem
                val onClickListener = owner as HistoryAdapter
                val certType = itemClick.type
                // The check is case-sensitive: a type of "1A" goes to onItemSelected with only the
                // index, while "2B" goes to onItemClick with the index and the type; a null
                // callback skips the call.
                if (certType.startsWith("1", false)) {
                    onClickListener.onItemSelected?.invoke(itemClick.index)
                } else {
                    onClickListener.onItemClick?.invoke(itemClick.index, certType)
                }
            }
        }
    }

    /**
     * The constants run from 0 to 15 and must match the branches in onClick; a kind outside this
     * range runs the history list branch.
     */
    companion object {
        const val KIND_ALERTA_ACCOUNT_DETAIL = 0
        const val KIND_PASSWORD_CHANGE_ADD = 1
        const val KIND_PASSWORD_CHANGE_LIST = 2
        const val KIND_SEARCH_BY_NAME_ADAPTER_CLICK = 3
        const val KIND_CONTACT_INFO = 4
        const val KIND_REMOVE_ITEM_ADDRESSES = 5
        const val KIND_MAPS = 6
        const val KIND_DETAIL_OFFICE_SEARCH = 7
        const val KIND_REGISTER_CONFIRM = 8
        const val KIND_CERTIFICADO = 9
        const val KIND_CERTIFIED_UNION = 10
        const val KIND_CERTIFIED_CHARGES = 11
        const val KIND_BUTTON_TERMS = 12
        const val KIND_SEARCH_BY_NAME = 13
        const val KIND_TIVE_HISTORY_ADAPTER_CLICK = 14
        const val KIND_SEARCH_TIVE = 15
    }

}
