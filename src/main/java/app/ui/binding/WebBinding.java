/*
 * Holds final references to a WebView and a button under a ConstraintLayout root, set once by the
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class WebBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton button;
    /**
     * Held without setup; settings, clients and the loaded page are left to the caller.
     */
    public final WebView webView;

    public WebBinding(ConstraintLayout rootView, MaterialButton button, WebView webView) {
        this.rootView = rootView;
        this.button = button;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
