/*
 * Hides the soft keyboard for the validity-of-power fragment whenever the watched view loses
 * focus; gaining focus does nothing.
 */
package app.certificate.validity;

import android.view.View;

import app.input.ViewUtils;

import kotlin.jvm.internal.Intrinsics;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

public final class ValidityOfpowerFocusListenerA implements View.OnFocusChangeListener {
  public final int kind;
  public final CertifiedValidityOfpowerFragment fragment;

  public ValidityOfpowerFocusListenerA(CertifiedValidityOfpowerFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onFocusChange(View view, boolean hasFocus) {
    // The kind is stored, but all three cases (0, 1 and any other value) behave the same: the
    // fragment is checked non-null and the keyboard is hidden only when hasFocus is false.
    int kind = this.kind;
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    switch (kind) {
      case 0: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!hasFocus) {
          ViewUtils.hideKeyboard(fragment);
        }
        break;
      }
      case 1: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!hasFocus) {
          ViewUtils.hideKeyboard(fragment);
        }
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
