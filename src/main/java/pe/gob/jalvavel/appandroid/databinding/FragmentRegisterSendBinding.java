/*
 * Binds the registration phone step under a FrameLayout root: a back button, a phone number input,
 * the send button and a nested loading container. Callers either inflate, which creates the tree
 * and passes its root on, or call bind on an existing view. bind checks the four children in order
 * and either returns a binding or throws naming the first missing one.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import pe.gob.jalvavel.appandroid.R;

/** View binding of R.layout.fragment_register_send, written by hand as the viewBinding plugin would generate it. */
public final class FragmentRegisterSendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The back control here is a MaterialButton rather than an ImageButton, so the view with this ID
   * must be a MaterialButton or the assignment in bind fails.
   */
  @NonNull
  public final MaterialButton actionRegisterBack;

  @NonNull
  public final TextInputLayout textInputNumberPhone;

  @NonNull
  public final MaterialButton actionRegisterSend;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentRegisterSendBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton actionRegisterBack, @NonNull TextInputLayout textInputNumberPhone, @NonNull MaterialButton actionRegisterSend, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.actionRegisterBack = actionRegisterBack;
    this.textInputNumberPhone = textInputNumberPhone;
    this.actionRegisterSend = actionRegisterSend;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off here, inflate returns the new root. Adding it below only when the flag
    // is set keeps bind working on that root in both cases.
    View root = inflater.inflate(R.layout.fragment_register_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSendBinding bind(@NonNull View rootView) {
    // The first missing view is named in the exception.
    int id;
    // id tracks the lookup in progress, and a break hands it to the throw; e.g. it holds
    // R.id.actionRegisterSend when the back button and phone input exist but the send button does
    // not.
    missingId: {
      id = R.id.actionRegisterBack;
      MaterialButton actionRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (actionRegisterBack == null) {
        break missingId;
      }

      id = R.id.textInputNumberPhone;
      TextInputLayout textInputNumberPhone = ViewBindings.findChildViewById(rootView, id);
      if (textInputNumberPhone == null) {
        break missingId;
      }

      id = R.id.actionRegisterSend;
      MaterialButton actionRegisterSend = ViewBindings.findChildViewById(rootView, id);
      if (actionRegisterSend == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {
        break missingId;
      }
      // Only the included loading view is wrapped in a nested binding; the other children are
      // stored as found.
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);

      return new FragmentRegisterSendBinding((FrameLayout) rootView, actionRegisterBack, textInputNumberPhone, actionRegisterSend, loadingContainer);
    }
    // Reached only after a break, so this always names a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
