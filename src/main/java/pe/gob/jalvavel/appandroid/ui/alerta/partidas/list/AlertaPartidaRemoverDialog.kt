/*
 * Asks the user to confirm removing a partida. The caller sets the listeners before showing it,
 * and each button runs its listener, if any, then dismisses the dialog.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.partidas.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.ui.binding.CardActionBinding
import pe.gob.jalvavel.appandroid.R

class AlertaPartidaRemoverDialog : DialogFragment() {

    private var binding: CardActionBinding? = null
    /**
     * Plain fields that are not kept in saved state, so a dialog rebuilt by the system has null
     * listeners and its buttons only dismiss.
     */
    var onAcceptListener: (() -> Unit)? = null
    var onCancelListener: (() -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog, not a view group, hosts the layout.
        binding = CardActionBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_alerta_partida_remover, null, false))

        val backBinding = binding!!
        backBinding.btnBack.setOnClickListener {
            onCancelListener?.invoke()
            dismiss()
        }

        val acceptBinding = binding!!
        acceptBinding.actionButton.setOnClickListener {
            onAcceptListener?.invoke()
            dismiss()
        }

        return AlertDialog.Builder(requireActivity(), R.style.MyThemeOverlayAlertDialog)
            .setView(binding!!.root).setCancelable(false).create()
    }
}
