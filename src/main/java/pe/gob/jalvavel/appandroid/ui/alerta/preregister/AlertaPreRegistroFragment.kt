/*
 * Shows the terms page in a WebView with JavaScript turned on and, when the enter action is
 * tapped, moves to the alert registration screen through the navigation graph. The binding
 * inflater object is passed to the generated Hilt base class constructor, and onViewCreated then
 * works on the binding it yields.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.preregister

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaPreRegistroBinding

@AndroidEntryPoint
class AlertaPreRegistroFragment : Hilt_AlertaPreRegistroFragment<FragmentAlertaPreRegistroBinding>(BindingInflater) {

    object BindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentAlertaPreRegistroBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentAlertaPreRegistroBinding {
            return FragmentAlertaPreRegistroBinding.inflate(inflater, parent, attach)
        }
    }

    // Keeps every link opened inside the WebView.
    class UrlOverrideWebViewClient : WebViewClient() {
        /**
         * Returning true tells the WebView the app handled the navigation, so the link is loaded
         * into the same view by hand; a null url loads nothing and is still reported as handled.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) view?.loadUrl(url)
            return true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionEnter.setOnClickListener {
            NavHostFragment.findNavController(this@AlertaPreRegistroFragment).navigate(AlertaPreRegistroFragmentDirections.actionAlertaPreRegistroFragmentToAlertaRegistroFragment())
        }
        // JavaScript and the client are set before loadUrl so that the first page already runs its
        // scripts and its links already pass through the override.
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = UrlOverrideWebViewClient()
        binding.webview.loadUrl(URL)
    }

    companion object {
        const val URL = "https://www.jalvavel.gob.pe/alertaregistral/app_ar_terms.html"
        const val DEFAULT_VALUE = 0
    }

}
