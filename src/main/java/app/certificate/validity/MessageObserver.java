package app.certificate.validity;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import z7.o_2;

/**
 * Passes each message string to the fragment's showError and always returns o_2.a.
 */
public final class MessageObserver extends k_2 implements l_2 {
  public final CertifiedValidityOfpowerFragment fragment;

  public MessageObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object x(Object o) {
    String msg = (String)o;
    i_2.f(msg, "it");
    int position = CertifiedValidityOfpowerFragment.defaultPosition;
    this.fragment.showError(msg);
    return o_2.a;
  }
}
