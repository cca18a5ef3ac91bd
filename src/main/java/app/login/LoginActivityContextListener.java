/*
 * Injects the login activity's dependencies once a context becomes available, using the activity's
 * generated component.
 */
package app.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pe.gob.jalvavel.appandroid.ui.login.Hilt_LoginActivity;
import pe.gob.jalvavel.appandroid.ui.login.LoginActivity;

public final class LoginActivityContextListener implements OnContextAvailableListener {
  public final Hilt_LoginActivity activity;

  public LoginActivityContextListener(Hilt_LoginActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginActivity activity = this.activity;
    // Injection runs only once per activity instance.
    if (!activity.injected) {
      // The flag is set before injection runs, so a failed injection is not retried on a later
      // context callback.
      activity.injected = true;
      ActivityComponent component = (ActivityComponent)activity.generatedComponent();
      LoginActivity loginActivity = (LoginActivity)activity;
      component.injectLoginActivity();
    }
  }
}
