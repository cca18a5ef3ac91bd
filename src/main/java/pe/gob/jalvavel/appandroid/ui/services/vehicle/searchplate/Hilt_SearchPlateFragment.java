/*
 * Gives a view-binding fragment access to a Hilt fragment component. It lazily builds one
 * FragmentComponentManager per instance and wraps both the host context and the layout inflater
 * through that manager. On attach it builds the context wrapper first and then runs a one-time
 * call on the generated component, so that call only happens once a host context exists. The final
 * overrides route context lookups and default ViewModel creation through the Hilt helpers, and
 * subclasses cannot change them.
 */
package pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.searchplate.SearchPlateFragmentComponent;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchPlateFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
  /**
   * Built lazily under componentManagerLock. It is volatile so a thread that skips the lock still
   * sees a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Set to true before the component call runs, so a second attach skips that call even if the
   * first one threw.
   */
  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  public Hilt_SearchPlateFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Double-checked locking: the outer null check keeps later calls lock-free, and the inner check
   * stops two racing threads from each creating a manager.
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
      // Throws ClassCastException if the generated component does not implement
      // SearchPlateFragmentComponent.
      SearchPlateFragmentComponent component = (SearchPlateFragmentComponent) this.generatedComponent();
      SearchPlateFragment fragment = (SearchPlateFragment) this;
      component.updateSearchButton();
    }
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() because this class's getContext calls back into this method and
      // would recurse.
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
    // Builds a new wrapper around the base inflater on every call, rather than reusing
    // contextWrapper, so views inflated here get the component-aware context.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = contextWrapper;
    // On a first attach contextWrapper is still null and the check passes. A later attach fails if
    // the existing wrapper belongs to a different activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base class's default factory to the Hilt fragment helper, so ViewModels requested
    // without an explicit factory go through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
