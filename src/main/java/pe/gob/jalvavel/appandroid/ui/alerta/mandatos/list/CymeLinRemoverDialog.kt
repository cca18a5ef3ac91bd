/*
 * Confirmation dialog for removing a mandate, built from an inflated layout inside an AlertDialog.
 * The caller sets onAcceptClick and onBackClick before showing it. Each button runs its callback
 * when one is set and then dismisses the dialog.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.LayoutCymeLinRemoverBinding

class CymeLinRemoverDialog : DialogFragment() {
    @JvmField
    var onAcceptClick: (() -> Unit)? = null
    @JvmField
    var onBackClick: (() -> Unit)? = null
    /**
     * Holds the view binding only between onCreateDialog and onDestroyView and is null outside
     * that span.
     */
    var binding: LayoutCymeLinRemoverBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = LayoutCymeLinRemoverBinding.inflate(LayoutInflater.from(context))
        this.binding = binding
        binding.btnBack.setOnClickListener {
            onBackClick?.invoke()
            dismiss()
        }
        binding.btnAccept.setOnClickListener {
            // If no callback was assigned, accept only closes the dialog.
            onAcceptClick?.invoke()
            dismiss()
        }
        val builder = AlertDialog.Builder(requireActivity(), R.style.MyThemeOverlayAlertDialog)
        builder.setView(binding.root)
        builder.setCancelable(false)
        return builder.create()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
