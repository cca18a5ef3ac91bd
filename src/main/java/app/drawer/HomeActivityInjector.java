/*
 * Runs member injection for the home activity the first time a context becomes available. The
 * activity's injected flag is set before the injector runs, so later context callbacks skip the
 * block and injection happens at most once per activity instance.
 */
package app.drawer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pe.gob.jalvavel.appandroid.ui.home.Hilt_HomeActivity;
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity;

public final class HomeActivityInjector implements OnContextAvailableListener {
    public final Hilt_HomeActivity activity;

    public HomeActivityInjector(Hilt_HomeActivity hilt_HomeActivity) {
        this.activity = hilt_HomeActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        var hilt_HomeActivity = this.activity;
        if (!hilt_HomeActivity.injected) {
            hilt_HomeActivity.injected = true;
            HomeComponentInjector injector = (HomeComponentInjector) hilt_HomeActivity.generatedComponent();
            // the cast checks the activity type before injecting
            HomeActivity homeActivity = (HomeActivity) hilt_HomeActivity;
            injector.injectHomeActivity();
        }
    }
}
