package app.login;

import app.ui.error.ErrorModel;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.ui.login.LoginFragment;

import z7.o_2;

/**
 * Hands each ErrorModel to the fragment for display and always returns o_2.a.
 */
public final class LoginFragmentResultObserver extends k_2 implements l_2 {
  public final LoginFragment fragment;

  public LoginFragmentResultObserver(LoginFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object x(Object o) {
    ErrorModel errorModel = (ErrorModel)o;
    i_2.f(errorModel, "it");
    int position = LoginFragment.defaultPosition;
    this.fragment.showErrorModel(errorModel);
    return o_2.a;
  }
}
