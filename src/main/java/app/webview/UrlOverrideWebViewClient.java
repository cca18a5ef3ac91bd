/*
 * Keeps navigation inside the same WebView: every requested URL is loaded into it directly, and
 * the load is always reported as handled.
 */
package app.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlOverrideWebViewClient
        extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String str) {
        if (str != null && webView != null) {
            webView.loadUrl(str);
        }
        return true;
    }
}
