package pe.gob.jalvavel.appandroid.ui.register;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import pe.gob.jalvavel.appandroid.ui.base.BaseActivity;

import registerinjection.ContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Builds the activity component on first request; the same manager instance then serves every
 * later call.
 */
public abstract class Hilt_RegisterActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {

  // Generated Component holder class.
  public volatile ActivityComponentManager componentManager;

  // Used to lock initialization of the component.
  public final Object componentManagerLock = new Object();

  // Boolean flag that keeps track of whether the activity has been injected.
  public boolean injected = false;

  public Hilt_RegisterActivity() {
    // Injection runs once the context becomes available.
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object generatedComponent() {
    // Volatile field plus lock: only one manager is ever created, and other threads see it fully
    // built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed through Hilt's DefaultViewModelFactories for this activity
    // rather than returned directly.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
