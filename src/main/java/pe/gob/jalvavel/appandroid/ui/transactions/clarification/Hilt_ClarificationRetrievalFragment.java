/*
 * Connects a view-binding fragment to a Hilt fragment component. It creates one
 * FragmentComponentManager per instance on first use and hands out context and inflater wrappers
 * tied to that manager. Each attach overload builds the cached context wrapper and then calls
 * initialize on the generated component at most once per instance, guarded by the injected flag.
 * The final getDefaultViewModelProviderFactory sends default ViewModel creation through the Hilt
 * fragment helper.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.clarification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import clarificationinjection.ClarificationRetrievalFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ClarificationRetrievalFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Written once under componentManagerLock. Being volatile, it can be read safely without the
   * lock.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Cached after the first successful build and never cleared here, so later getContext calls
   * return the same wrapper.
   */
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  public Hilt_ClarificationRetrievalFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * The first null check avoids locking once the manager exists. The check inside the lock handles
   * two threads that both saw null.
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
      // The flag is raised before initialize runs, so an exception there does not make the next
      // attach call it again.
      injected = true;
      // Fails with ClassCastException unless the generated component implements
      // ClarificationRetrievalFragmentComponent.
      ClarificationRetrievalFragmentComponent component = (ClarificationRetrievalFragmentComponent) this.generatedComponent();
      ClarificationRetrievalFragment fragment = (ClarificationRetrievalFragment) this;
      component.initialize();
    }
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Wraps the base context. Calling this.getContext() here would loop back into this method.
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
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper is made around the base inflater on each call, so inflated views resolve
    // against a component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before initialize is called on the component.
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = contextWrapper;
    // Passes when no wrapper exists yet. It throws when a wrapper already exists for another
    // activity, as happens if the same instance is attached to a new activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels requested without a factory are created through Hilt, with the base factory
    // handed along.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
