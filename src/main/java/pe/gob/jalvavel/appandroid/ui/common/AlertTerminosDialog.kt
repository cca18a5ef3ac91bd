/*
 * Shows a card with a close button and a web view as an AlertDialog, loading a fixed page with
 * JavaScript enabled through UrlOverrideWebViewClient. onCreateDialog inflates the layout, finds
 * each required child by id, wraps them in an OptionItemBinding and wires the close button to
 * dismiss the dialog.
 */
package pe.gob.jalvavel.appandroid.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.ImageButton
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.card.MaterialCardView
import app.ui.binding.OptionItemBinding
import pe.gob.jalvavel.appandroid.R
import app.webview.UrlOverrideWebViewClient

class AlertTerminosDialog : AppCompatDialogFragment() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    lateinit var binding: OptionItemBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent because the AlertDialog supplies the window that holds it; the
        // root must be a MaterialCardView or the cast throws.
        val inflate = LayoutInflater.from(context).inflate(R.layout.alert_terminos, null, false)
        val cardView = inflate as MaterialCardView
        // Views are looked up one by one; the first missing id is reported
        var id = R.id.btn_close
        val closeButton = ViewBindings.findChildViewById<ImageButton>(inflate, id)
        if (closeButton != null) {
            id = R.id.container
            val container = ViewBindings.findChildViewById<ConstraintLayout>(inflate, id)
            if (container != null) {
                id = R.id.webview
                val webView = ViewBindings.findChildViewById<WebView>(inflate, id)
                if (webView != null) {
                    // The casts below only succeed if OptionItemBinding keeps the close button in
                    // arrowImage and the web view in optionText.
                    binding = OptionItemBinding(cardView, cardView, closeButton, container, webView, 0)
                    // context!! throws if the fragment is not attached when the dialog is built.
                    val builder = AlertDialog.Builder(context!!).run {
                        setView(binding.root)
                        return@run this
                    }

                    (binding.arrowImage as ImageButton).setOnClickListener {
                        dismiss()
                    }

                    (binding.optionText as WebView).apply {
                        settings.javaScriptEnabled = true
                        webViewClient = UrlOverrideWebViewClient()
                        loadUrl("https://www.agency.example/politicas-privacidad.aspx")
                    }

                    return builder.create()
                }
            }
        }
        // Reached only when a lookup returned null; id still holds that view's id, so if the close
        // button was found but the container was not, the message names the container id.
        throw NullPointerException("Missing required view with ID: " + inflate.resources.getResourceName(id))
    }
}
