/*
 * Gives the welcome activity a Hilt activity component, created lazily behind a lock, and routes
 * its default ViewModel factory through Hilt's activity factory, with the superclass factory as
 * fallback.
 */
package pe.gob.jalvavel.appandroid.ui.welcome;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import pe.gob.jalvavel.appandroid.ui.base.BaseActivity;

import welcome.ContextAvailableListener;

public abstract class Hilt_WelcomeActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_WelcomeActivity() {
        // Registered in the constructor so that the listener is in place before the activity's
        // context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking with the volatile field: concurrent first calls still create only
        // one ActivityComponentManager, and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
