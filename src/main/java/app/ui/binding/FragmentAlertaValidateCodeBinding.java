/*
 * Ties the code validation screen's constraint root to the code field, the timer text, two buttons
 * and the included loading container. inflate creates the layout and passes its root to bind. bind
 * checks five ids in order inside a labeled block and builds the binding only when each one is
 * found. The first absent id ends the block in a NullPointerException that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_alerta_validate_code, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentAlertaValidateCodeBinding implements ViewBinding {
  /**
   * Private; only getRoot exposes it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout etCode;

  @NonNull
  public final TextView tvTimmer;

  @NonNull
  public final MaterialButton btnResend;

  @NonNull
  public final MaterialButton actionEnter;

  /**
   * A nested binding over the included loading_container layout, not a view.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public and unchecked; bind is the path that guarantees every view is non-null.
   */
  public FragmentAlertaValidateCodeBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout etCode, @NonNull TextView tvTimmer, @NonNull MaterialButton btnResend, @NonNull MaterialButton actionEnter, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvTimmer = tvTimmer;
    this.btnResend = btnResend;
    this.actionEnter = actionEnter;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertaValidateCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertaValidateCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, or addView below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_alerta_validate_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertaValidateCodeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw below with id still naming that view. For example, a
    // layout without tv_timmer reports tv_timmer even though et_code was found.
    missingId: {
      // et_code is a TextInputLayout, not the text field itself; the entered text is read through
      // its getEditText().
      id = R.id.et_code;
      TextInputLayout etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      id = R.id.tv_timmer;
      TextView tvTimmer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimmer == null) {
        break missingId;
      }
      id = R.id.btn_resend;
      MaterialButton btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }
      id = R.id.action_enter;
      MaterialButton actionEnter = ViewBindings.findChildViewById(rootView, id);
      if (actionEnter == null) {
        break missingId;
      }
      id = R.id.loading_container;
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The cast needs a ConstraintLayout root; any other root fails with ClassCastException.
      return new FragmentAlertaValidateCodeBinding((ConstraintLayout) rootView, etCode, tvTimmer, btnResend, actionEnter, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
