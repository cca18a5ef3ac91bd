/*
 * Binds a view-binding activity to a Hilt activity component. The constructor registers a listener
 * that runs once a context is available. The component manager is built lazily under a lock. The
 * default ViewModel factory is routed through Hilt's activity factory.
 */
package pe.gob.jalvavel.appandroid.ui.recovery;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import pe.gob.jalvavel.appandroid.ui.base.BaseActivity;

import app.recovery.RecoveryActivityListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RecoveryActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {

  /** The ActivityComponentManager instance. */
  public volatile ActivityComponentManager componentManager;

  /** Lock used when creating the component. */
  public final Object componentLock = new Object();

  /** Whether this activity has already been injected. */
  public boolean injected = false;

  public Hilt_RecoveryActivity() {
    // Registering in the constructor puts the listener in place before the activity receives a
    // context.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new RecoveryActivityListener(/* activity= */ this));
  }

  /** This returns the generated component used by this activity. */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field builds at most one manager, even when first
    // calls run concurrently.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(/* activity= */ this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
    // The superclass factory is handed to Hilt's activity factory, which wraps it for this
    // activity's ViewModels.
    return DefaultViewModelFactories.getActivityFactory(this, baseFactory);
  }
}
