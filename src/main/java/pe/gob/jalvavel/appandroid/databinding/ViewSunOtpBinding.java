/*
 * Binds the digits container, the OTP edit text and the message of view_sun_otp. The layout is not
 * given its own root. inflate adds it into the given parent and then binds from that parent, so
 * getRoot() returns the parent view. bind throws at the first missing id.
 */
package pe.gob.jalvavel.appandroid.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.custom.ui.otp.view.SUNOTPEditText;

/** View binding of R.layout.view_sun_otp, written by hand as the viewBinding plugin would generate it. */
public final class ViewSunOtpBinding implements ViewBinding {
  /**
   * Typed as View and never cast: it is whatever view bind received, for inflate the parent
   * itself.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout containerSUNDigitsTextViewLinearLayout;

  @NonNull
  public final SUNOTPEditText sunOTPEditText;

  @NonNull
  public final TextView tvMessage;

  private ViewSunOtpBinding(@NonNull View rootView, @NonNull LinearLayout containerSUNDigitsTextViewLinearLayout, @NonNull SUNOTPEditText sunOTPEditText, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.containerSUNDigitsTextViewLinearLayout = containerSUNDigitsTextViewLinearLayout;
    this.sunOTPEditText = sunOTPEditText;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSunOtpBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Throws a NullPointerException naming "parent" before anything is inflated, even though the
    // parameter is marked @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the layout's views to parent.
    inflater.inflate(R.layout.view_sun_otp, parent);
    // Binding from parent works because the inflated views are now its children.
    return bind(parent);
  }

  @NonNull
  public static ViewSunOtpBinding bind(@NonNull View rootView) {
    // The first missing view is named in the exception.
    int id;
    missingId: {
      // Order is the container, then sunOTPEditText, then tvMessage.
      id = R.id.containerSUNDigitsTextViewLinearLayout;
      LinearLayout containerSUNDigitsTextViewLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerSUNDigitsTextViewLinearLayout == null) {
        break missingId;
      }

      id = R.id.sunOTPEditText;
      SUNOTPEditText sunOTPEditText = ViewBindings.findChildViewById(rootView, id);
      if (sunOTPEditText == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // No cast, so any View type is accepted as the root.
      return new ViewSunOtpBinding(rootView, containerSUNDigitsTextViewLinearLayout, sunOTPEditText, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
