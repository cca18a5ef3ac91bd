package app.login;

import coroutine.d_2;

import f8.c_2;
import f8.e_2;

import pe.gob.jalvavel.appandroid.ui.login.LoginViewModel;

/**
 * Holds the suspended state of LoginViewModel.sendData between calls.
 */
@e_2(
   c = "pe.gob.jalvavel.appandroid.ui.login.LoginViewModel",
   f = "LoginViewModel.kt",
   l = {38},
   m = "sendData"
)
public final class SendDataContinuation extends c_2 {
  public final LoginViewModel model;
  // The value the suspended call resumes with, stored before sendData is entered again.
  public Object result;
  public int label;
  public LoginViewModel viewModel;

  public SendDataContinuation(LoginViewModel model, d_2<? super SendDataContinuation> continuation) {
    super((d_2)continuation);
    this.model = model;
  }

  @Override
  public final Object l(Object data) {
    this.result = data;
    // Sets the high bit so sendData resumes instead of starting over.
    this.label |= Integer.MIN_VALUE;
    return LoginViewModel.sendData(this.model, this);
  }
}
