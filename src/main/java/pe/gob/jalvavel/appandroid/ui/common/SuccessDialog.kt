/*
 * Shows a success modal that cannot be cancelled, with a fixed title and observation message,
 * built from an inflated layout and wrapped in an AlertDialog. The binding exists only between
 * onCreateDialog and onDestroyView. When the dialog is dismissed, it also leaves its navigation
 * destination, unless the activity is being recreated.
 */
package pe.gob.jalvavel.appandroid.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import bindings.SuccessModalBinding
import pe.gob.jalvavel.appandroid.R
import app.input.ViewUtils

class SuccessDialog : DialogFragment() {

    /**
     * Null outside the onCreateDialog to onDestroyView window, so the non-null assertions below
     * only hold while the dialog is built.
     */
    var binding: SuccessModalBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ViewUtils.clearDialogState(this)
        // Comparing with true makes a detached fragment (null activity) still pop. A configuration
        // change skips the pop, because the dialog is restored afterwards.
        if (activity?.isChangingConfigurations != true) {
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_success_modal, null, false)
        binding = SuccessModalBinding.bind(view)

        binding!!.tvTitle.text = getString(R.string.success_message)
        (binding!!.tvMessage as TextView).text = getString(R.string.label_observation_success)

        // Set on the fragment as well as the builder, because the DialogFragment applies its own
        // flag to the dialog it shows.
        isCancelable = false
        return AlertDialog.Builder(requireActivity(), R.style.MyThemeOverlayAlertDialog)
            .setView(binding!!.root as CardView)
            .setCancelable(false)
            .create()
    }
}
