/*
 * Application base that owns the app-wide dependency component. The component manager builds that
 * component lazily through a supplier the first time it is asked for. onCreate uses it to run the
 * application's injection once, before the platform's own onCreate runs.
 */
package pe.gob.jalvavel.appandroid;

import android.app.Application;

import app.di.JalvavelApplication_GeneratedInjector;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_JalvavelApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        public Object get() {
            // The supplier wraps this application in ApplicationContextModule, so the built
            // component can supply the application context.
            return DaggerApplicationComponent.builder().applicationContextModule(new ApplicationContextModule(Hilt_JalvavelApplication.this)).build();
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            // Setting the flag before injecting keeps a repeated onCreate from injecting twice.
            this.injected = true;
            ((JalvavelApplication_GeneratedInjector) this.componentManager.generatedComponent()).injectJalvavelApplication();
        }
        super.onCreate();
    }
}
