/*
 * A confirmation card with accept and back buttons that forward to the onConfirm and onBack
 * callbacks. onCreateDialog inflates the layout, checks each required view by id, builds a
 * DualModeBinding and wires both buttons before creating the AlertDialog. Neither button dismisses
 * the dialog by itself, so closing it is left to the callbacks.
 */
package pe.gob.jalvavel.appandroid.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import app.ui.binding.DualModeBinding
import pe.gob.jalvavel.appandroid.R

class DropProcessDialog : DialogFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    var binding: DualModeBinding? = null
    /**
     * A null callback makes its button do nothing.
     */
    var onConfirm : (() -> Unit)? = null
    var onBack : (() -> Unit)? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so destroyed views are not kept; the binding is only non-null between
        // onCreateDialog and onDestroyView.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_drop_process_modal, null, false)
        // Views are looked up one by one; the first missing id is reported
        var id = R.id.btn_accept
        val acceptButton = ViewBindings.findChildViewById<MaterialButton>(inflate, id)
        if (acceptButton != null) {
            id = R.id.btn_back
            val backButton = ViewBindings.findChildViewById<MaterialButton>(inflate, id)
            if (backButton != null) {
                // The root is cast only after both buttons are found, and it must be a CardView or
                // the cast throws.
                val cardView = inflate as CardView
                id = R.id.titleContainer
                val titleContainer = ViewBindings.findChildViewById<ConstraintLayout>(inflate, id)
                if (titleContainer != null) {
                    id = R.id.tvMessage
                    val messageView = ViewBindings.findChildViewById<TextView>(inflate, id)
                    if (messageView != null) {
                        id = R.id.tvTitle
                        val titleView = ViewBindings.findChildViewById<TextView>(inflate, id)
                        if (titleView != null) {
                            // labelA holds the accept button, which the cast below relies on.
                            binding = DualModeBinding(cardView, acceptButton, backButton, titleContainer, messageView, titleView, 1)
                            backButton.setOnClickListener { onBack?.invoke() }
                            (binding!!.labelA as MaterialButton).setOnClickListener { onConfirm?.invoke() }
                            val builder = AlertDialog.Builder(requireActivity(), R.style.MyThemeOverlayAlertDialog).run {
                                setView(binding!!.root)
                                // Both buttons are wired before the dialog is created, so they
                                // work from the first frame it shows.
                                setCancelable(false)
                            }

                            return builder.create()
                        }
                    }
                }
            }
        }
        // id holds the first view that was not found; for example, with btn_accept present but
        // btn_back missing, the message names btn_back.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
}
