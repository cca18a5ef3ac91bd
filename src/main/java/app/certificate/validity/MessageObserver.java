/*
 * Routes message strings from an observed source to the fragment's error display, one showError
 * call per value.
 */
package app.certificate.validity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import kotlin.Unit;
/**
 * Passes each message string to the fragment's showError and always returns Unit.INSTANCE.
 */
public final class MessageObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
  public final CertifiedValidityOfpowerFragment fragment;

  public MessageObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.Unit invoke(Object o) {
    // A value that is not a String throws ClassCastException, and null fails the check below
    // before showError is reached.
    String msg = (String)o;
    Intrinsics.checkNotNullParameter(msg, "it");
    this.fragment.showError(msg);
    return Unit.INSTANCE;
  }
}
