package registerinjection;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pe.gob.jalvavel.appandroid.ui.register.Hilt_RegisterActivity;
import pe.gob.jalvavel.appandroid.ui.register.RegisterActivity;

/**
 * Runs injection for the register activity once its context becomes available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_RegisterActivity activity;

    public ContextAvailableListener(Hilt_RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated callback never injects twice.
        if (!activity.injected) {
            activity.injected = true;
            RegisterActivity_GeneratedInjector injector = (RegisterActivity_GeneratedInjector) activity.generatedComponent();
            RegisterActivity registerActivity = (RegisterActivity) activity;
            injector.injectRegisterActivity();
        }
    }
}
