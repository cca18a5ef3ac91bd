/*
 * Holds the suspended state of LoginViewModel.sendData between resumptions: the last resumed
 * value, the state label and a saved view model reference.
 */
package app.login;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import pe.gob.jalvavel.appandroid.ui.login.LoginViewModel;

@DebugMetadata(
   c = "pe.gob.jalvavel.appandroid.ui.login.LoginViewModel",
   f = "LoginViewModel.kt",
   l = {38},
   m = "sendData"
)
public final class SendDataContinuation extends ContinuationImpl {
  public final LoginViewModel model;
  public Object result;
  public int label;
  public LoginViewModel viewModel;

  public SendDataContinuation(LoginViewModel model, Continuation<? super SendDataContinuation> continuation) {
    super((Continuation) continuation);
    this.model = model;
  }

  @Override
  public final Object invokeSuspend(Object data) {
    this.result = data;
    // Sets the high bit so sendData resumes instead of starting over.
    this.label |= Integer.MIN_VALUE;
    // Re-enters sendData with this continuation and returns its result, which is either the final
    // value or the coroutine suspension marker.
    return this.model.sendData(this);
  }
}
