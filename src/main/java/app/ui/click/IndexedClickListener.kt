/*
 * Routes one click handler to many screen actions. Each instance pairs an integer code with the
 * object that code expects, and onClick casts target to that type before acting on it. Codes 0 to
 * 15 each have their own branch. Any other code falls to the last branch, which treats target as a
 * PaymentResultFragment. Index and target must be created as a matching pair, because a mismatch
 * throws ClassCastException at the cast on the first click. No state is kept between clicks.
 */
package app.ui.click

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavController
import app.contact.send.CameraLaunchAction
import app.input.ViewUtils
import app.office.search.OfficeSearchAdapter
import app.office.search.OfficeSearchFilter
import app.ui.error.PhotoSourceListener
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchByNameBinding
import pe.gob.jalvavel.appandroid.databinding.FragmentSearchDetailOfficeBinding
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
     * The clicked view v is never read, so the same listener instance can be attached to any view;
     * only index and target decide what happens.
     */
    override fun onClick(v: View?) {
        when (index) {
            // When onAcceptClick is null, the ?. call skips it and the click does nothing.
            0 -> {
                (target as AlertaCancelAccountDialog).onAcceptClick?.invoke()
            }
            1 -> {
                (target as CymeLinRemoverDialog).onBackClick?.invoke()
            }
            2 -> {
                // The bundle carries a fixed "title" string to the destination, and the trailing
                // null means no NavOptions are applied.
                NavHostFragment.findNavController(target as AlertaPreRegistroFragment)
                    .navigate(
                        R.id.action_alertapreregistrofragment_to_alertaregistrofragment_to,
                        bundleOf(Pair("title", "Bienvenido")),
                        null
                    )
            }
            3 -> {
                (target as AlertTerminosDialog).dismiss()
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
                // A detached fragment has a null context, and then the click is ignored.
                if (context != null) {
                    // When permissions are missing, this click only requests them and shows no
                    // dialog, so the user has to tap again after granting.
                    if (!ViewUtils.hasPermissions(context)) {
                        val activity = f.requireActivity()
                        ViewUtils.requestPermissions(context, activity)
                    } else {
                        val ctx = f.context
                        if (ctx != null) {
                            val builder = AlertDialog.Builder(ctx)
                            builder.setTitle(R.string.select_image_dialog)
                            // Picking an item from the array hands control to PhotoSourceListener,
                            // which receives the fragment and the number 1.
                            builder.setItems(R.array.update_photo_options, PhotoSourceListener(f, 1))
                            val alertDialog = builder.create()
                            if (!alertDialog.isShowing) {
                                alertDialog.show()
                            }
                        }
                    }
                }
            }
            7 -> {
                val activity = target as HomeActivity
                // The destination is navigated to first, and only then is the drawer closed
                // through the activity's binding.
                activity.navController.navigate(R.id.nav_profile, null, null)
                val binding = activity.binding
                binding.drawerLayout.closeDrawers()
            }
            8 -> {
                val qrFragment = target as QRFragment
                qrFragment.scanLauncher.launch(null)
            }
            9 -> {
                // Here target is a view binding rather than a fragment, and its recycler view must
                // hold an OfficeSearchAdapter.
                val v = target as FragmentSearchDetailOfficeBinding
                val adapter = v.recyclerView.adapter as OfficeSearchAdapter
                // Surrounding spaces are dropped before filtering, so "  lima " is filtered as
                // "lima".
                val query = v.searchEditText.text.toString().trim()
                OfficeSearchFilter(adapter).filter(query)
            }
            10 -> {
                val frag = target as RegisterCreateFragment
                val b = frag.binding
                val viewModel = frag.viewModel
                // If editText is null, this yields the text "null" rather than an empty string,
                // because toString is called on a nullable value.
                val email = b.textInputEmail.editText?.text.toString()
                val documentNumber = b.textInputDocumentNumber.editText?.text.toString()
                // The gender and document type come from the view tags, not from the text shown.
                val gender = b.autoCompleteGenderType.tag.toString()
                val documentType = b.autoCompleteDocumentType.tag.toString()
                val names = b.textInputNames.editText?.text.toString()
                val firstLastname = b.textInputFirstLastname.editText?.text.toString()
                val secondLastname = b.textInputSecondLastname.editText?.text.toString()
                // The date comes from the tag of the edit text (yyyy-MM-dd), not from its typed text.
                val date = b.textInputDate.editText?.tag.toString()
                // A missing "numberPhone" argument gives "", but requireArguments throws if the
                // fragment has no arguments at all.
                val numberPhone = frag.requireArguments().getString("numberPhone", "")
                // The password, the last field, is always empty here.
                val register = RegisterInformation(email, gender, documentType, documentNumber, names, firstLastname, secondLastname, date, numberPhone, "")
                // The checkbox state goes to validation as a separate flag and is not part of
                // RegisterInformation.
                viewModel.validateData(register, b.checkBox.isChecked)
            }
            11 -> {
                val f = target as RegisterSendFragment
                ViewUtils.goBack(f)
            }
            12 -> {
                // The cast checks only that target is a Function0; the Unit return type is not
                // verified at runtime.
                val function0 = target as Function0<Unit>
                function0.invoke()
            }
            13 -> {
                val f = target as SearchByLegalPersonFragment
                // The keyboard is hidden before updateSearchButton runs.
                ViewUtils.hideKeyboard(f)
                f.updateSearchButton()
            }
            14 -> {
                val v = target as FragmentSearchByNameBinding
                val adapter = v.recyclerView.adapter as SearchByNameAdapter
                // Every item is deselected, not only the selected ones. notifyDataSetChanged then
                // rebinds all rows, since any of them may have changed.
                for (item in adapter.items) {
                    item.selected = false
                }
                adapter.notifyDataSetChanged()
            }
            15 -> {
                // Here target is the NavController itself, so no fragment lookup is needed.
                val navController = target as NavController
                // Both calls run in sequence, so one click can step back through the navigation
                // stack twice.
                navController.navigateUp()
                navController.popBackStack()
            }
            else -> {
                // Reached for every index outside 0 to 15, including negative ones.
                NavHostFragment.findNavController(target as PaymentResultFragment).popBackStack()
            }
        }
    }
}
