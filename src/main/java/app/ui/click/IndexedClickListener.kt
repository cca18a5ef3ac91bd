package app.ui.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import app.contact.send.CameraLaunchAction
import app.input.ViewUtils
import app.ui.binding.ImageListBinding
import app.ui.binding.SearchDetailOfficeBinding
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.core.model.RegisterInformation
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaCancelAccountDialog
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinRemoverDialog
import pe.gob.jalvavel.appandroid.ui.alerta.preregister.AlertaPreRegistroFragment
import pe.gob.jalvavel.appandroid.ui.common.AlertTerminosDialog
import pe.gob.jalvavel.appandroid.ui.contact.ContactInfoFragment
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileFragment
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import pe.gob.jalvavel.appandroid.ui.home.qr.QRFragment
import pe.gob.jalvavel.appandroid.ui.office.search.ItemSearchOfficeAdapter
import pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateFragment
import pe.gob.jalvavel.appandroid.ui.register.send.RegisterSendFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.adapter.SearchByNameAdapter
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.PaymentResultFragment

/**
 * Click listener shared by several screens: [index] selects the action and [target] is the object it acts on.
 */
class IndexedClickListener(
    val index: Int,
    val target: Any
) : View.OnClickListener {

    /**
     * The target is cast according to the index, so an index paired with the wrong kind of target
     * throws ClassCastException only when the view is clicked.
     */
    override fun onClick(v: View?) {
        when (index) {
            // If onAccept is null, the click does nothing.
            0 -> {
                (target as AlertaCancelAccountDialog).onAccept?.invoke()
            }
            1 -> {
                (target as CymeLinRemoverDialog).cancelActionHandler?.invoke()
            }
            2 -> {
                // The destination receives "Bienvenido" under the "title" key.
                NavHostFragment.findNavController(target as AlertaPreRegistroFragment)
                    .navigate(
                        R.id.action_alertapreregistrofragment_to_alertaregistrofragment_to,
                        bundleOf(Pair("title", "Bienvenido")),
                        null
                    )
            }
            3 -> {
                (target as AlertTerminosDialog).t(false, false)
            }
            4 -> {
                NavHostFragment.findNavController(target as ContactInfoFragment)
                    .navigate(R.id.action_ContactInfoFragment_ContactSendFragment, null, null)
            }
            5 -> {
                val frag = target as ContactSendFragment
                frag.withPermission(CameraLaunchAction(frag))
            }
            6 -> {
                val f = target as EditProfileFragment
                val context = f.context
                // A detached fragment has no context, so the click is ignored.
                if (context != null) {
                    // Without the permissions, the click only requests them and shows no dialog,
                    // so the user has to click again once they are granted.
                    if (!ViewUtils.hasPermissions(context)) {
                        val activity = f.requireActivity()
                        ViewUtils.requestPermissions(context, activity)
                    } else {
                        val ctx = f.context
                        if (ctx != null) {
                            val builder = AlertDialog.Builder(ctx)
                            val params = builder.a
                            params.d = params.a.getText(R.string.select_image_dialog)
                            params.m = params.a.resources.getTextArray(R.array.update_photo_options)
                            params.o = f.backPressedCallback
                            val alertDialog = builder.a()
                            if (!alertDialog.isShowing) {
                                alertDialog.show()
                            }
                        }
                    }
                }
            }
            7 -> {
                val activity = target as HomeActivity
                activity.navController.navigate(R.id.nav_profile, null, null)
                val binding = activity.binding
                binding.drawerLayout.closeDrawers()
            }
            8 -> {
                val qrFragment = target as QRFragment
                qrFragment.scanLauncher.a(null)
            }
            9 -> {
                val v = target as SearchDetailOfficeBinding
                val adapter = v.recyclerView.adapter as ItemSearchOfficeAdapter
                // The query is trimmed, so surrounding spaces never affect the filter. A blank
                // field filters with an empty string.
                val query = v.searchEditText.text.toString().trim()
                ItemSearchOfficeAdapter.ItemFilter(adapter).filter(query)
            }
            10 -> {
                val frag = target as RegisterCreateFragment
                val b = frag.binding
                val viewModel = frag.viewModel.value
                val names = b.textInputLayout3.editText?.text.toString()
                val lastname = b.textInputLayout2.editText?.text.toString()
                // The document type and birth department come from the view tags, not from the
                // text shown.
                val documentTypeId = b.autoCompleteView2.tag.toString()
                val bornDepartment = b.autoCompleteView.tag.toString()
                val numberDocument = b.textInputLayout4.editText?.text.toString()
                val numberDocument2 = b.textInputLayout6.editText?.text.toString()
                val email = b.textInputLayout5.editText?.text.toString()
                // The mobile number comes from the tag of the edit text, not from its typed text.
                val movilNumber = b.textInputLayout.editText?.tag.toString()
                // A missing "numberPhone" key gives an empty string. requireArguments() throws if
                // the fragment has no arguments bundle at all.
                val numberPhone = frag.requireArguments().getString("numberPhone", "")
                // The argument order differs from the reading order: lastname goes fourth, and the
                // last field is always empty.
                val register = RegisterInformation(names, documentTypeId, bornDepartment, lastname, numberDocument, numberDocument2, email, movilNumber, numberPhone, "")
                viewModel.validateData(register, b.checkBox.isChecked)
            }
            11 -> {
                val f = target as RegisterSendFragment
                ViewUtils.goBack(f)
            }
            12 -> {
                // Type arguments are erased, so this cast accepts any Function0 whatever its
                // return type.
                val function0 = target as Function0<Unit>
                function0.invoke()
            }
            13 -> {
                val f = target as SearchByLegalPersonFragment
                ViewUtils.hideKeyboard(f)
                f.updateSearchButton()
            }
            14 -> {
                val v = target as ImageListBinding
                val adapter = v.recyclerView.adapter as SearchByNameAdapter
                // Every item is deselected before the adapter is refreshed.
                for (item in adapter.items) {
                    item.selected = false
                }
                adapter.f()
            }
            15 -> {
                val navController = target as NavController
                navController.g()
                navController.p()
            }
            else -> {
                NavHostFragment.findNavController(target as PaymentResultFragment).popBackStack()
            }
        }
    }
}
