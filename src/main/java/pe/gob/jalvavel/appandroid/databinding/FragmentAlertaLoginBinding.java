/*
 * Binds the fragment_alerta_login layout: two text input layouts, two buttons, a text view and an
 * included loading container, all under a ConstraintLayout root. inflate builds the tree and hands
 * it to bind. bind looks each view up in a fixed order and stops at the first one missing, naming
 * it in a NullPointerException. Only when all six are found does it build the binding, so each
 * public field is non-null. The loading container is found as a plain View and passed to its own
 * binding class, not exposed raw.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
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
 * View binding of R.layout.fragment_alerta_login, written by hand as the viewBinding plugin would generate it.
 */
public final class FragmentAlertaLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final MaterialButton actionEnter;

  @NonNull
  public final TextView textViewGoToRecovery;

  @NonNull
  public final MaterialButton btnRegistro;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  /**
   * Public, so it can also be called with views found elsewhere; bind is the path that checks
   * them. Arguments follow the field order.
   */
  public FragmentAlertaLoginBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputLayout textInputEmail, @NonNull TextInputLayout textInputPassword, @NonNull MaterialButton actionEnter, @NonNull TextView textViewGoToRecovery, @NonNull MaterialButton btnRegistro, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.textInputEmail = textInputEmail;
    this.textInputPassword = textInputPassword;
    this.actionEnter = actionEnter;
    this.textViewGoToRecovery = textViewGoToRecovery;
    this.btnRegistro = btnRegistro;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertaLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertaLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's own root as the return value; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_alerta_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertaLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so at a break it names the view that was null. For
    // example, if btn_registro is missing, four lookups succeed, the fifth breaks,
    // loading_container is never searched, and the message names btn_registro.
    missingId: {
      id = R.id.text_input_email;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }
      id = R.id.text_input_password;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }
      id = R.id.action_enter;
      MaterialButton actionEnter = ViewBindings.findChildViewById(rootView, id);
      if (actionEnter == null) {
        break missingId;
      }
      id = R.id.text_view_go_to_recovery;
      TextView textViewGoToRecovery = ViewBindings.findChildViewById(rootView, id);
      if (textViewGoToRecovery == null) {
        break missingId;
      }
      id = R.id.btn_registro;
      MaterialButton btnRegistro = ViewBindings.findChildViewById(rootView, id);
      if (btnRegistro == null) {
        break missingId;
      }
      id = R.id.loading_container;
      // The included layout is first found as a bare View by its id, then passed on for its own
      // binding below.
      View loadingContainer_ = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer_ == null) {
        break missingId;
      }
      // Only the found view is handed over; what LoadingContainerBinding then requires is decided
      // inside that class.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainer_);
      // The cast requires a ConstraintLayout root and fails with ClassCastException otherwise.
      return new FragmentAlertaLoginBinding((ConstraintLayout) rootView, textInputEmail, textInputPassword, actionEnter, textViewGoToRecovery, btnRegistro, loadingContainer);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource name
    // shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
