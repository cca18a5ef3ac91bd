/*
 * Binds a view-binding fragment to a Hilt fragment component. A FragmentComponentManager is
 * created lazily, once per instance, and supplies the generated component as well as the wrappers
 * used for getContext and the layout inflater. When the fragment attaches, the context wrapper is
 * cached first and then onHistoryUpdated is called on the component, at most once per instance.
 * Default ViewModel creation is routed through the Hilt fragment factory helper.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.transactions.history.TransactionHistoryCallback;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TransactionHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Volatile so the unlocked read in componentManager sees a fully built object once another
   * thread has assigned it.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Only the first attach reaches the component call. The flag is set before that call, so a
   * throwing call is not retried.
   */
  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  public Hilt_TransactionHistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Uses double-checked locking, which yields exactly one manager per fragment even when called
   * from several threads.
   */
  private FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private void injectIfNecessary() {
    if (!injected) {
      injected = true;
      // The cast throws ClassCastException if the component does not implement
      // TransactionHistoryCallback.
      TransactionHistoryCallback component = (TransactionHistoryCallback) this.generatedComponent();
      TransactionHistoryFragment fragment = (TransactionHistoryFragment) this;
      component.onHistoryUpdated();
    }
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Reads the base context directly. Going through this class's getContext would recurse back
      // here.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Context getContext() {
    // Null while there is no host context, before attach or after detach. Otherwise the
    // wrapper is built once and reused.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    // Built on the first call with a host context, then returned unchanged.
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the base inflater anew instead of reusing contextWrapper.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Cache the wrapper before making the one-time component call.
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = contextWrapper;
    // Throws IllegalStateException-style failure if a cached wrapper points to a different
    // activity than the one now attaching. A null wrapper always passes.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base default factory is passed to the Hilt helper, so default ViewModel lookups are
    // served through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
