/*
 * A top-anchored alert card whose title, message, background colour and confirm callback are set
 * by the caller before it is created. setContent and the public fields are read only inside
 * onCreateDialog, so they must be assigned before the fragment transaction started by show()
 * executes. The close button just invokes onConfirm, leaving dismissal to that callback. The
 * binding lives from onCreateDialog until onDestroyView clears it.
 */
package pe.gob.jalvavel.appandroid.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBindings
import app.ui.binding.CardToggleBinding
import pe.gob.jalvavel.appandroid.R
import app.webview.InfoLevel

class AlertaCommonDialog : DialogFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    var title = ""
    var binding: CardToggleBinding? = null
    var message = ""
    var alertType: InfoLevel? = null
    /**
     * When null, the close button does nothing.
     */
    var onConfirm : (() -> Unit)? = null

    fun setContent(title: String, message: String?) {
        this.title = title
        // A null message becomes an empty string so the text view never receives null.
        this.message = message ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so destroyed views are not held; the binding!! uses below are valid only inside
        // onCreateDialog.
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_alerta_common, null, false)
        // Views are looked up one by one; the first missing id is reported
        var id = R.id.btn_close
        val closeButton = ViewBindings.findChildViewById<ImageButton>(inflate, id)
        if (closeButton != null) {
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
                        binding = CardToggleBinding(cardView, closeButton, cardView, titleContainer, messageView, titleView)
                        closeButton.setOnClickListener { onConfirm?.invoke() }
                        // The title goes into detailText and the message into subtitleText.
                        binding!!.detailText.text = this.title
                        binding!!.subtitleText.text = this.message
                        // A null alertType leaves the layout's own background colour.
                        when (alertType) {
                            InfoLevel.SUCCESS -> binding!!.rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.green_500))
                            InfoLevel.ERROR -> binding!!.rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.red_boomer))
                            InfoLevel.INFORMATIVE -> binding!!.rootView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.gray_600))
                            null -> {}
                        }
                        val builder = AlertDialog.Builder(requireActivity(), R.style.MyThemeOverlayAlertDialog).run {
                            setView(binding!!.rootView)
                            setCancelable(false)
                        }
                        val dialog = builder.create()
                        // With TOP gravity, the y attribute is a pixel offset from the top of the
                        // screen, so the card sits 170 px below the top edge.
                        dialog.window?.setGravity(Gravity.TOP)
                        val wlp = dialog.window!!.attributes
                        wlp.y = 170
                        dialog.window?.attributes = wlp
                        return dialog
                    }
                }
            }
        }
        // Reached only when a lookup failed; id holds the first missing view's id.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
}
