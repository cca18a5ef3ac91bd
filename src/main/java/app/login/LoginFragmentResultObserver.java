/*
 * Connects an error stream to the login fragment so that each ErrorModel it receives is displayed.
 */
package app.login;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.login.LoginFragment;

/**
 * Hands each ErrorModel to the fragment for display and always returns Unit.
 */
public final class LoginFragmentResultObserver extends Lambda<Unit> implements Function1<ErrorModel, Unit> {
  /**
   * The fragment that receives every error; it is fixed at construction.
   */
  public final LoginFragment fragment;

  public LoginFragmentResultObserver(LoginFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Unit invoke(ErrorModel errorModel) {
    // A null ErrorModel fails this check, and showErrorModel is not called.
    Intrinsics.checkNotNullParameter(errorModel, "it");
    this.fragment.showErrorModel(errorModel);
    return Unit.INSTANCE;
  }
}
