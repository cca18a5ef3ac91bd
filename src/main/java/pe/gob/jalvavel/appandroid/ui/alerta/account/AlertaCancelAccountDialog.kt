package pe.gob.jalvavel.appandroid.ui.alerta.account

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.input.ClickDispatcher
import pe.gob.jalvavel.appandroid.R

/**
 * Asks before cancelling the Alerta Registral account. Accepting runs onAcceptClick (the account
 * screen sets CancelAccountConfirmAction, which closes this and cancels); back only closes it.
 */
class AlertaCancelAccountDialog : DialogFragment() {
    @JvmField
    var onAcceptClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_alerta_cancel_account, null, false)
        view.findViewById<View>(R.id.btn_accept).setOnClickListener(ClickDispatcher(1, this))
        view.findViewById<View>(R.id.btn_back).setOnClickListener { dismissInternal(false, false) }
        return AlertDialog.Builder(requireActivity(), R.style.MyThemeOverlayAlertDialog)
            .setView(view).setCancelable(false).create()
    }

    /** Closes the dialog; with allowStateLoss, also after the host saved its state. */
    fun dismissInternal(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
