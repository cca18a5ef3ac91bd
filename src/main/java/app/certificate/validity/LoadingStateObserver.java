package app.certificate.validity;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.LargeFormBinding;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import z7.o_2;

/**
 * Shows the loading overlay while the value is true and hides it when it is false.
 */
public final class LoadingStateObserver extends k_2 implements l_2 {
  public final CertifiedValidityOfpowerFragment fragment;

  public LoadingStateObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object x(Object o) {
    // Unboxing a null value throws NullPointerException.
    boolean booleanValue = (Boolean)o;
    int position = CertifiedValidityOfpowerFragment.defaultPosition;
    ConstraintLayout loading = (ConstraintLayout)((LargeFormBinding)this.fragment.getBinding()).loadingInclude.loading;
    i_2.e(loading, "loading");
    if (booleanValue) {
      androidx.activity.k_2.G(loading);
    } else {
      androidx.activity.k_2.v(loading);
    }

    return o_2.a;
  }
}
