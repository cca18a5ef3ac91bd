package app.certificate.validity;

import app.payment.SaveProcess;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import z7.o_2;

/**
 * The value is cast to SaveProcess, so any other type throws ClassCastException. The fragment is
 * not changed.
 */
public final class ResultObserver extends k_2 implements l_2 {
  public final CertifiedValidityOfpowerFragment fragment;

  public ResultObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object x(Object v) {
    i_2.f((SaveProcess)v, "it");
    int position = CertifiedValidityOfpowerFragment.defaultPosition;
    this.fragment.getClass();
    return o_2.a;
  }
}
