/*
 * Binds the recovery request screen under a FrameLayout root: a back button, an email input, the
 * send button and a nested loading container. Callers either inflate or bind an existing view.
 * bind checks the four children in order and either returns a binding holding them or throws
 * naming the first one it could not find.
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

/** View binding of R.layout.fragment_recovery_send, written by hand as the viewBinding plugin would generate it. */
public final class FragmentRecoverySendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextInputLayout textInputEmail;

  @NonNull
  public final MaterialButton actionRecoverySend;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentRecoverySendBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack, @NonNull TextInputLayout textInputEmail, @NonNull MaterialButton actionRecoverySend, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.textInputEmail = textInputEmail;
    this.actionRecoverySend = actionRecoverySend;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoverySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the three-argument inflate with no parent and attachment off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoverySendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachment is done explicitly below. This
    // way inflate returns the new root itself rather than the parent, and bind searches the right
    // view.
    View root = inflater.inflate(R.layout.fragment_recovery_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoverySendBinding bind(@NonNull View rootView) {
    // The first missing view is named in the exception.
    int id;
    // Lookups run in declaration order inside this block; e.g. if btnBack is found but
    // textInputEmail is not, id is left at R.id.textInputEmail and the break jumps to the throw.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.textInputEmail;
      TextInputLayout textInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (textInputEmail == null) {
        break missingId;
      }

      id = R.id.actionRecoverySend;
      MaterialButton actionRecoverySend = ViewBindings.findChildViewById(rootView, id);
      if (actionRecoverySend == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {
        break missingId;
      }
      // The included loading view is wrapped in its own binding only after every lookup has
      // succeeded, just before the instance is built.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);

      return new FragmentRecoverySendBinding((FrameLayout) rootView, btnBack, textInputEmail, actionRecoverySend, loadingContainer);
    }
    // Reached only through a break, so id is always the ID of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
