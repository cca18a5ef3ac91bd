/*
 * Dismisses the validity-of-power fragment's keyboard when focus changes, with kind choosing when.
 */
package app.certificate.validity;

import android.view.View;

import app.input.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

public final class ValidityOfpowerFocusListenerC implements View.OnFocusChangeListener {
  public final int kind;
  public final CertifiedValidityOfpowerFragment fragment;

  public ValidityOfpowerFocusListenerC(CertifiedValidityOfpowerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    int kind = this.kind;
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    // With kind 0 the keyboard is hidden on any focus change, gain or loss; every other kind hides
    // it only after focus leaves the view.
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Runs regardless of hasFocus, so entering this field closes the keyboard too.
        ViewUtils.hideKeyboard(fragment);
        break;
      }
      default: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!hasFocus) {
          ViewUtils.hideKeyboard(fragment);
        }
      }
    }
  }
}
