package pe.gob.jalvavel.appandroid.ui.editprofile

import android.util.Log
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.input.ViewUtils
import app.webview.InfoLevel
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity

/*
 * What the edit-profile screen asks of its host, HomeActivity (the code names it MainActivity).
 */

/** Debug log of the host. */
object DebugLog {
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }
}

val HomeActivity.logDebugMsg: DebugLog?
    get() = DebugLog

/** Asks before leaving the screen: confirming goes back without saving. */
@Suppress("UNUSED_PARAMETER")
fun HomeActivity.showAlertWithType(title: String, message: String, actionUpdatePhoto: Boolean, tag: String) {
    AlertaCommonDialog().apply {
        alertType = InfoLevel.INFORMATIVE
        setContent(title, message)
        onConfirm = {
            dismiss()
            navController.popBackStack()
        }
        show(supportFragmentManager, tag)
    }
}

fun HomeActivity.showErrorMSG(title: String, message: String) {
    AlertaCommonDialog().apply {
        alertType = InfoLevel.ERROR
        setContent(title, message)
        onConfirm = { dismiss() }
        show(supportFragmentManager, "error")
    }
}

/** Offers the camera or the gallery (R.array.update_photo_options, in that order). */
fun HomeActivity.showPickMediaDialog(fragment: Fragment, onCameraSelected: () -> Unit, onGallerySelected: () -> Unit) {
    // Without the camera permission the tap only asks for it (as IndexedClickListener kind 6).
    if (!ViewUtils.hasPermissions(fragment.requireContext())) {
        ViewUtils.requestPermissions(fragment.requireContext(), this)
        return
    }
    AlertDialog.Builder(fragment.requireContext())
        .setTitle(R.string.select_image_dialog)
        .setItems(R.array.update_photo_options) { _, which ->
            if (which == 0) onCameraSelected() else onGallerySelected()
        }
        .show()
}
