/*
 * Registered as an activity's context-available listener. It runs the generated component's
 * injector for that activity on the first callback only, using the activity's injected flag as the
 * guard.
 */
package app.home;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pe.gob.jalvavel.appandroid.ui.alerta.home.Hilt_AlertaHomeActivity;

/**
 * Runs injection for the Alerta Registral home activity once its context is available, once.
 */
public final class HomeContextListener implements OnContextAvailableListener {
    public final Hilt_AlertaHomeActivity activity;

    public HomeContextListener(Hilt_AlertaHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Setting the flag before injecting makes every later callback on the same instance a
        // no-op.
        if (!activity.injected) {
            activity.injected = true;
            ((AlertaHomeActivity_GeneratedInjector) activity.generatedComponent()).injectAlertaHomeActivity();
        }
    }
}
