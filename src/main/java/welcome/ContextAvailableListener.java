package welcome;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pe.gob.jalvavel.appandroid.ui.welcome.Hilt_WelcomeActivity;
import pe.gob.jalvavel.appandroid.ui.welcome.WelcomeActivity;

/**
 * Runs injection for the welcome activity once its context becomes available.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Hilt_WelcomeActivity activity;

    public ContextAvailableListener(Hilt_WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback does not inject twice.
        if (!activity.injected) {
            activity.injected = true;
            WelcomeActivity_GeneratedInjector injector = (WelcomeActivity_GeneratedInjector) activity.generatedComponent();
            WelcomeActivity welcomeActivity = (WelcomeActivity) activity;
            injector.injectWelcomeActivity();
        }
    }
}
