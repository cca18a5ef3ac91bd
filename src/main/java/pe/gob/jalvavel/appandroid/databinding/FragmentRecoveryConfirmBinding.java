/*
 * Binds the password recovery confirmation screen under a FrameLayout root: a back button, the
 * password and confirmation inputs, the confirm button and a nested loading container. inflate
 * builds the tree, adding it to the parent only when asked, then bind resolves each child in a
 * fixed order inside a labelled block. When every view is found, a new binding is returned. The
 * first absent view breaks out of the block, and the method throws with that view's resource name.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_recovery_confirm, written by hand as the viewBinding plugin would generate it. */
public final class FragmentRecoveryConfirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextInputLayout textInputPassword;

  @NonNull
  public final TextInputLayout textInputPasswordConfirm;

  @NonNull
  public final MaterialButton actionRecoveryConfirm;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentRecoveryConfirmBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack, @NonNull TextInputLayout textInputPassword, @NonNull TextInputLayout textInputPasswordConfirm, @NonNull MaterialButton actionRecoveryConfirm, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textInputPassword = textInputPassword;
    this.textInputPasswordConfirm = textInputPasswordConfirm;
    this.actionRecoveryConfirm = actionRecoveryConfirm;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for the no-parent case: the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards keeps attachment under the attachToParent
    // flag while still letting the parent supply layout params.
    View root = inflater.inflate(R.layout.fragment_recovery_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryConfirmBinding bind(@NonNull View rootView) {
    // The first missing view is named in the exception.
    int id;
    // The labelled block is a single exit for all lookups. A break skips to the throw below with
    // id still holding the failing ID, while full success returns from inside the block, so the
    // throw runs only when a view is missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.textInputPassword;
      TextInputLayout textInputPassword = ViewBindings.findChildViewById(rootView, id);
      if (textInputPassword == null) {
        break missingId;
      }

      id = R.id.textInputPasswordConfirm;
      TextInputLayout textInputPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (textInputPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.actionRecoveryConfirm;
      MaterialButton actionRecoveryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (actionRecoveryConfirm == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {
        break missingId;
      }
      // The loading container is null-checked as a plain View before being wrapped, so a missing
      // include is reported here by its ID rather than failing inside the nested binding.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);

      return new FragmentRecoveryConfirmBinding((FrameLayout) rootView, btnBack, textInputPassword, textInputPasswordConfirm, actionRecoveryConfirm, loadingContainer);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view, e.g. one ending in id/textInputPassword when that lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
