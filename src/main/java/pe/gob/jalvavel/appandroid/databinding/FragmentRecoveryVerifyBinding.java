/*
 * Binds the verification step of recovery under a FrameLayout root: a back button, a SUNOTP view,
 * two text views for the counter and the resend text, the verify button and a nested loading
 * container. inflate produces the tree and passes its root to bind. bind resolves the six children
 * in order and either wraps them in a new binding or throws with the resource name of the first
 * missing one. The fields are final and set once in the private constructor, so a binding always
 * refers to the views of the tree it was built from.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.LoadingContainerBinding;
import com.google.android.material.button.MaterialButton;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTP;

/** View binding of R.layout.fragment_recovery_verify, written by hand as the viewBinding plugin would generate it. */
public final class FragmentRecoveryVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final SUNOTP sunOTP;

  @NonNull
  public final AppCompatTextView textViewCounterTime;

  @NonNull
  public final AppCompatTextView textViewCodeResend;

  @NonNull
  public final MaterialButton actionRecoveryVerify;

  @NonNull
  public final LoadingContainerBinding loadingContainer;

  private FragmentRecoveryVerifyBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack, @NonNull SUNOTP sunOTP, @NonNull AppCompatTextView textViewCounterTime, @NonNull AppCompatTextView textViewCodeResend, @NonNull MaterialButton actionRecoveryVerify, @NonNull LoadingContainerBinding loadingContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.sunOTP = sunOTP;
    this.textViewCounterTime = textViewCounterTime;
    this.textViewCodeResend = textViewCodeResend;
    this.actionRecoveryVerify = actionRecoveryVerify;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecoveryVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecoveryVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the new root; with attach true it would return the
    // parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.fragment_recovery_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecoveryVerifyBinding bind(@NonNull View rootView) {
    // The first missing view is named in the exception.
    int id;
    // Each step sets id before its lookup, so a break carries the failing ID to the throw. The
    // order of the steps decides which view is reported when several are absent.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.sunOTP;
      // The lookup's result type comes from the assignment, so a view with this ID that is not a
      // SUNOTP fails here with a ClassCastException rather than a null.
      SUNOTP sunOTP = ViewBindings.findChildViewById(rootView, id);
      if (sunOTP == null) {
        break missingId;
      }

      id = R.id.textViewCounterTime;
      AppCompatTextView textViewCounterTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewCounterTime == null) {
        break missingId;
      }

      id = R.id.textViewCodeResend;
      AppCompatTextView textViewCodeResend = ViewBindings.findChildViewById(rootView, id);
      if (textViewCodeResend == null) {
        break missingId;
      }

      id = R.id.actionRecoveryVerify;
      MaterialButton actionRecoveryVerify = ViewBindings.findChildViewById(rootView, id);
      if (actionRecoveryVerify == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainerView = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainerView == null) {
        break missingId;
      }
      LoadingContainerBinding loadingContainer = LoadingContainerBinding.bind(loadingContainerView);

      return new FragmentRecoveryVerifyBinding((FrameLayout) rootView, btnBack, sunOTP, textViewCounterTime, textViewCodeResend, actionRecoveryVerify, loadingContainer);
    }
    // The thrown NullPointerException carries the resolved resource name, so it names the absent
    // view rather than giving only its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
