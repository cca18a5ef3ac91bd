/*
 * Activity base that lazily creates an ActivityComponentManager and hands out its component. Both
 * constructors register a HomeContextListener, which runs once the activity's context becomes
 * available. View model creation goes through a factory from DefaultViewModelFactories.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.home;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.home.HomeContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_AlertaHomeActivity extends AppCompatActivity implements GeneratedComponentManager<Object> {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;
    public boolean injected = false;

    public Hilt_AlertaHomeActivity() {
        addOnContextAvailableListener(new HomeContextListener(this));
    }

    public Hilt_AlertaHomeActivity(int contentLayoutId) {
        // Passing contentLayoutId up lets the superclass inflate that layout as the content view.
        super(contentLayoutId);
        addOnContextAvailableListener(new HomeContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field is read first without the lock. The second check under componentLock
        // ensures only one manager is created when threads race.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
