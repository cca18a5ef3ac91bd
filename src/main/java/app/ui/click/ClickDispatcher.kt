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
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController

import com.google.android.gms.maps.model.LatLng

import app.input.ViewUtils
import app.ui.binding.AlertaAccountDetailBinding
import app.ui.binding.ContactInfoBinding
import app.ui.binding.FormBinding
import app.ui.binding.ImageListBinding
import app.ui.binding.InputFormBinding
import app.ui.binding.MapBinding
import app.ui.binding.MultiRowFormBinding
import app.ui.binding.RadioFormBinding3
import app.ui.binding.ScrollEditFormBinding
import app.ui.binding.ScrollListBinding2
import app.ui.binding.SearchFormBinding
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
     * Each branch casts payload and owner to fixed types, and the order differs per branch: some
     * take the fragment from owner, others from payload. A mismatched pair throws
     * ClassCastException on click.
     */
    override fun onClick(v: View) {
        when (kind) {

            KIND_ALERTA_ACCOUNT_DETAIL -> {
                val fragment = owner as AlertaAccountDetailFragment
                val binding = payload as AlertaAccountDetailBinding
                binding.tilOperadorTelefonico.disable()
                binding.etNroCelular.disable()
                binding.checkSendsms.disable()
                val viewModel = fragment.viewModel
                val apPate = binding.apPate.text.toString()
                val apMate = binding.apMate.text.toString()
                val nombre = binding.nombre.text.toString()
                val nroDocu = binding.nroDocu.text.toString()
                val direccion = binding.direccion.text.toString()
                val nroCelular = binding.etNroCelular.text.toString()
                viewModel.updateAccount(apPate, apMate, nombre, nroDocu, direccion, nroCelular)
            }

            KIND_PASSWORD_CHANGE_ADD -> {
                val fragment = payload as CymeLinAddFragment
                val binding = owner as ScrollEditFormBinding
                ViewUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel.value
                val nroDocu = binding.editA.text.toString()
                val nombre = binding.editB.text.toString()
                val apPate = binding.editC.text.toString()
                val apMate = binding.editD.text.toString()
                viewModel.createMandato(nroDocu, nombre, apPate, apMate)
            }

            KIND_PASSWORD_CHANGE_LIST -> {
                val fragment = payload as CymeLinListFragment
                val binding = owner as ScrollListBinding2
                Log.e(
                    "rv", fragment.rvMandatos.toString()
                )
                val adapter = fragment.adapterMandatos
                val items = adapter.itemCount
                // At most 5 mandates may be registered
                if (items < 5) {
                    val navController =
                        fragment.findNavController()
                    navController.navigate(
                        R.id.action_nav_alerta_mandato_list_to_cymeLinAddFragment,
                        null,
                        null
                    )
                    // Both outcomes leave the button enabled.
                    binding.button.isEnabled = true
                } else {
                    binding.button.isEnabled = true
                    ViewUtils.showSnackbar(
                        fragment.requireView(),
                        "No se pueden agregar más de 5 registros."
                    )
                }
            }

            KIND_SEARCH_BY_NAME_ADAPTER_CLICK -> {
                // Only the Function1 type is checked at runtime, because the parameter type is
                // erased. The owner cast on the next line is checked.
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (PartidaItemResponse) -> Unit
                callback(owner as PartidaItemResponse)
            }

            KIND_CONTACT_INFO -> {
                val fragment = owner as ContactInfoFragment
                val binding = payload as ContactInfoBinding

                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(binding.linkView.tag.toString())

                fragment.startActivity(intent)
            }

            KIND_REMOVE_ITEM_ADDRESSES -> {
                val menuItem = payload as HomeMenuItem
                val holder = owner as HomeMenuAdapter.ViewHolder
                val destinationId = menuItem.destinationId
                // A menu item without destinationId makes the click do nothing.
                if (destinationId != null) {
                    Navigation.findNavController(holder.itemView)
                        .navigate(destinationId.toInt(), null, null)
                }

            }

            // region OfficeSearchFragment
            KIND_MAPS -> {
                val fragment = owner as OfficeSearchFragment
                val binding = payload as MapBinding
                val searchText = binding.searchInput.text.toString().trim()
                val officeItems =
                    fragment.viewModel.officeItems.map { it.second as ListOfficeResultItem }
                        .toTypedArray()
                val driverPosition = fragment.driverPosition
                // When driverPosition is null, a null position is passed on.
                val action =
                    ToSearchsItemsAction(officeItems, driverPosition?.position, searchText)
                fragment.findNavController().navigate(action)
            }
            // endregion

            // region DetailOfficeSearchFragment
            KIND_DETAIL_OFFICE_SEARCH -> {
                val fragment = payload as DetailOfficeSearchFragment
                val points = owner as LatLng
                // Routes are only offered for offices within 10 km
                if (DistanceUtils.distanceBetween(fragment.initialLocation, fragment.destiny) / 1000 <= 10.0) {
                    // The route starts at the LatLng passed as owner, not at the initialLocation
                    // used in the distance check above.
                    val action = ActionDetailOfficeSearchFragmentToOfficeRouteFragment(
                        points,
                        fragment.destiny,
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
                val binding = payload as FormBinding
                v.disable()
                binding.textInputPassword.disable()
                binding.textInputPasswordConfirm.disable()
                val registerInformation = fragment.arguments?.getParcelable<RegisterInformation>(
                    "registerInformation"
                )

                // Without the "registerInformation" argument the click does nothing further,
                // although the disable calls above have already run.
                if (registerInformation != null) {
                    val viewModel = fragment.viewModel.value
                    // If editText is absent, the safe call yields null and toString() turns it
                    // into the text "null", which is what gets sent.
                    val password = binding.textInputPassword.editText?.text.toString()
                    val passwordConfirm = binding.textInputPasswordConfirm.editText?.text.toString()
                    viewModel.confirmRegister(password, passwordConfirm, registerInformation)
                }
            }
            // endregion

            // region CertificadoVigenciaOrganoDirectivoFragment
            KIND_CERTIFICADO -> {
                val fragment = payload as CertificadoVigenciaOrganoDirectivoFragment
                val binding = owner as MultiRowFormBinding
                ViewUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                val certificate = fragment.certificate
                // A special type joins editF and editB with a dash, for example "12" and "34" give
                // "12-34". Otherwise editD is used. The same two fields are also sent separately
                // as tomo and folio.
                val numero =
                    if (fragment.viewModel.isSpecialType) binding.editF.text.toString() + "-" + binding.editB.text.toString() else binding.editD.text.toString()
                val folio = binding.editB.text.toString()
                val tomo = binding.editF.text.toString()
                // Entries are joined with a bare comma, for example ["1","2"] gives "1,2". An
                // empty adapter gives "".
                val asientos = fragment.adapterAsientos.items.joinToString(",")
                val razonSocial = binding.editE.text.toString()
                val cargoApoderado = binding.editA.text.toString()
                viewModel.solicitar(
                    certificate,
                    numero,
                    folio,
                    tomo,
                    fragment.typePerson,
                    asientos,
                    razonSocial,
                    cargoApoderado
                )
            }
            // endregion

            // region PriroRixFragment
            KIND_CERTIFIED_UNION -> {
                val fragment = owner as PriroRixFragment
                val binding = payload as InputFormBinding
                val firstNamePoN: String = binding.nameInput.text.toString()
                val lastNamePoNPaterno: String = binding.lastNameInput.text.toString()
                val documentNumberPoN: String = binding.documentNumberInput.text.toString()
                val lastNamePoNMaterno: String = binding.secondLastNameInput.text.toString()

                val paymentDataItem = PaymentDataItem(
                    lastNamePoNMaterno,
                    lastNamePoNPaterno,
                    documentNumberPoN
                )
                // After construction, the first-name input is stored in documentType and
                // documentNumber is cleared. The document number only travels through the
                // constructor's third argument.
                paymentDataItem.documentType = firstNamePoN
                paymentDataItem.documentNumber = ""
                paymentDataItem.birthDate = "N"

                val navController = fragment.findNavController()

                val certificate = fragment.certificate
                val preOffice = certificate?.preOffice
                // The bundle keys, including the "ammount" spelling, must match the names the
                // payment screen reads.
                navController.navigate(
                    R.id.action_priroRixFragment_to_certificatePaymentFragment,
                    bundleOf(
                        "certificate" to certificate,
                        "legalRecord" to fragment.legalRecord,
                        "dataItem" to paymentDataItem,
                        "office" to fragment.office,
                        "documentType" to fragment.documentType,
                        "ammount" to AmountParser.parseAmount(preOffice, preOffice),
                        "typeDocumentPoN" to fragment.typeDocumentPoN
                    ),
                    null
                )

            }
            // endregion

            // region SyneRioFragment
            KIND_CERTIFIED_CHARGES -> {
                val fragment = payload as SyneRioFragment
                val binding = owner as SearchFormBinding
                ViewUtils.hideKeyboard(fragment)
                val INT = binding.editText2.text.toString()
                if (fragment.certificate != null) {
                    // With no tag set, or with a null certificate, nothing is validated. The input
                    // text is still read first.
                    val type = binding.registerType.tag
                    if (type != null) {
                        // The tag is an untyped Any, so only a boxed Int 1 gives "M". A Long 1L,
                        // the string "1" or any other value gives "P".
                        val tipoOficina = if (type == 1) "M" else "P"
                        val viewModel = fragment.viewModel.value
                        viewModel.validatePartida(
                            INT,
                            tipoOficina,
                            fragment.legalRecord,
                            fragment.certificate,
                            fragment.office,
                        )
                    }
                }
            }
            // endregion

            KIND_BUTTON_TERMS -> {
                val fragment = payload as ZoneSelectedFragment
                val supportFragmentManager = owner as FragmentManager
                val customDialog = AlertTerminosDialog()
                customDialog.w()
                // DialogFragment.show only commits a transaction that runs later, so
                // updateSendButtonState runs before the dialog is on screen and before anything is
                // chosen in it.
                customDialog.show(
                    supportFragmentManager,
                    AlertTerminosDialog::class.java.name
                )
                fragment.updateSendButtonState()
            }

            KIND_SEARCH_BY_NAME -> {
                val fragment = owner as SearchByNameFragment
                val binding = payload as ImageListBinding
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
                // A null onItemClick makes the click do nothing.
                onClickListener.onItemClick?.invoke(owner as IxmeRixRequest)

            }
            // endregion

            // region SearchTiveFragment
            KIND_SEARCH_TIVE -> {
                val fragment = payload as SearchTiveFragment
                val binding = owner as RadioFormBinding3
                ViewUtils.hideKeyboard(fragment)
                val viewModel = fragment.viewModel
                val viewModel1 = viewModel.value
                // A missing zone or office code is sent as an empty string.
                val zoneCode = viewModel1.getZoneCode(fragment.office) ?: ""
                val officeCode = viewModel1.getOfficeCode(fragment.office) ?: ""
                val year = binding.inputFour.text.toString()
                val letter = binding.inputThree.text.toString()
                // Dashes are stripped, so "12-345" becomes "12345".
                val number = binding.inputTwo.text.toString().replace("-", "")
                val docNumber = binding.inputOne.text.toString()
                val generatedTiveDocType =
                    if (binding.optionGroup.checkedRadioButtonId == R.id.rb_type_search_title) "T" else "P"
                val args = IxmeRixRequest(
                    zoneCode,
                    officeCode,
                    year,
                    letter,
                    number,
                    docNumber,
                    generatedTiveDocType
                )
                viewModel.value.getSearch(args)
            }
            // endregion

            else -> {
                val itemClick = payload as TransactionListItem
                val onClickListener = owner as HistoryAdapter
                val certType = itemClick.type
                // The match is case-sensitive on the first character. A type of "10" goes to
                // onItemSelected, while "21" or an empty type goes to onItemClick together with
                // the type.
                if (certType.startsWith("1", false)) {
                    onClickListener.onItemSelected?.invoke(itemClick.index)
                } else {
                    onClickListener.onItemClick?.invoke(itemClick.index, certType)
                }
            }
        }
    }

    /**
     * These values, 0 to 15, select the branches above. Any other value takes the else branch.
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
