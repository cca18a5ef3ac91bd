/*
 * Binds the fragment_alerta_pre_registro layout: a WebView and one button under a ConstraintLayout
 * root. inflate builds the tree and hands it to bind. bind looks up webview and then action_enter,
 * and throws at the first one absent. If both are found, they are returned with the root.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_alerta_pre_registro, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentAlertaPreRegistroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView webview;

  @NonNull
  public final MaterialButton actionEnter;

  /**
   * Public, so views can be passed in directly; only bind checks that they exist.
   */
  public FragmentAlertaPreRegistroBinding(@NonNull ConstraintLayout rootView, @NonNull WebView webview, @NonNull MaterialButton actionEnter) {
    this.rootView = rootView;
    this.webview = webview;
    this.actionEnter = actionEnter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertaPreRegistroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertaPreRegistroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the fragment's ConstraintLayout itself; when attachToParent is
    // true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_alerta_pre_registro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertaPreRegistroBinding bind(@NonNull View rootView) {
    int id;
    // webview is checked before action_enter, so if both are missing, the message names webview.
    missingId: {
      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }
      id = R.id.action_enter;
      MaterialButton actionEnter = ViewBindings.findChildViewById(rootView, id);
      if (actionEnter == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentAlertaPreRegistroBinding((ConstraintLayout) rootView, webview, actionEnter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
