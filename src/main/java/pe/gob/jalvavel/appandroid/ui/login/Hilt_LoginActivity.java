package pe.gob.jalvavel.appandroid.ui.login;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.login.LoginActivityContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import pe.gob.jalvavel.appandroid.ui.base.BaseActivity;

/**
 * Hilt base of LoginActivity: it creates its component on first use, injects once the context is
 * available, and wraps the default view model factory.
 */
public abstract class Hilt_LoginActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {

    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_LoginActivity() {
        // Registered in the constructor, so it is in place before the context becomes available.
        addOnContextAvailableListener(new LoginActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
