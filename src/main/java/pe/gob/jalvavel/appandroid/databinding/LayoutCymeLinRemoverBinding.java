/*
 * Binds the back and accept buttons of layout_cyme_lin_remover under a CardView root. The inflate
 * overloads inflate the layout and pass its root to bind. bind finds both buttons by id, or throws
 * with the resource name of the first one it could not find.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.layout_cyme_lin_remover, written by hand as the viewBinding plugin would generate it.
 */
public final class LayoutCymeLinRemoverBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * From R.id.btn_back; btnAccept comes from R.id.btn_accept, and both must be MaterialButtons.
   */
  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnAccept;

  public LayoutCymeLinRemoverBinding(@NonNull CardView rootView, @NonNull MaterialButton btnBack, @NonNull MaterialButton btnAccept) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnAccept = btnAccept;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCymeLinRemoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCymeLinRemoverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; with attachToParent true it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_cyme_lin_remover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCymeLinRemoverBinding bind(@NonNull View rootView) {
    int id;
    // btn_back is checked before btn_accept, so with both missing the exception names btn_back.
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btn_accept;
      MaterialButton btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }
      // A root that is not a CardView fails this cast with ClassCastException.
      return new LayoutCymeLinRemoverBinding((CardView) rootView, btnBack, btnAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
