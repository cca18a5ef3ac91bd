/*
 * Binds the fragment_alerta_restablecer_pass layout: two password input layouts, a confirm button
 * and an included loading container under a ConstraintLayout root. inflate builds the tree and
 * bind fills the fields. bind looks each id up in turn, and the first one absent ends the search
 * with a NullPointerException naming it. A returned binding has all four fields set, with the
 * loading container wrapped in its own binding class.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/**
 * View binding of R.layout.fragment_alerta_restablecer_pass, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentAlertaRestablecerPassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The first of two password inputs; both are separate fields, so a comparison between their
   * texts has to be done by the caller.
   */
  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  @NonNull
  public final MaterialButton actionRecoveryConfirm;

  /**
   * Binding of the included loading layout, built from the view found under loading_container.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public, so this path skips the existence checks that bind makes; arguments must follow the
   * field order.
   */
  public FragmentAlertaRestablecerPassBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout textInputPassword, @NonNull TextInputLayout textInputPasswordConfirm, @NonNull MaterialButton actionRecoveryConfirm, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
    this.actionRecoveryConfirm = actionRecoveryConfirm;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertaRestablecerPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertaRestablecerPassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the fragment's own root as the return value; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_alerta_restablecer_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertaRestablecerPassBinding bind(@NonNull View rootView) {
    int id;
    // The two password inputs are checked before the button. For example, if
    // text_input_password_confirm is absent, the first lookup succeeds and the second breaks.
    // action_recovery_confirm and loading_container are never searched, and the message names
    // text_input_password_confirm.
    missingId: {
      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }
      id = R.id.text_input_password_confirm;
      TextInputLayout textInputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordConfirm == null) {
        break missingId;
      }
      id = R.id.action_recovery_confirm;
      MaterialButton actionRecoveryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionRecoveryConfirm == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // loading_container is the last check, so it is looked up only after the other three views
      // were found.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // The found view is passed on whole; checks on the included layout's children belong to
      // LoadingContainerBinding.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new FragmentAlertaRestablecerPassBinding((ConstraintLayout) rootView, textInputPassword, textInputPasswordConfirm, actionRecoveryConfirm, loadingContainer);
    }
    // Reached only through a break, so id is always the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
