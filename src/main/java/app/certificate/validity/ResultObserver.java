/*
 * Receives a SaveProcess value for the validity-of-power fragment, checks it and returns Unit
 * without changing any state.
 */
package app.certificate.validity;

import app.payment.SaveProcess;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import kotlin.Unit;
public final class ResultObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
  public final CertifiedValidityOfpowerFragment fragment;

  public ResultObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.Unit invoke(Object v) {
    // A value that is not a SaveProcess throws ClassCastException, and null fails the non-null
    // check.
    Intrinsics.checkNotNullParameter((SaveProcess)v, "it");
    this.fragment.getClass();
    return Unit.INSTANCE;
  }
}
