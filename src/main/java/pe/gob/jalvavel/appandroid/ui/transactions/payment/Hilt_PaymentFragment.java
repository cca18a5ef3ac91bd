/*
 * Links a view-binding fragment to a Hilt fragment component. It creates one
 * FragmentComponentManager per instance on demand and exposes that manager's component through
 * generatedComponent. Context and inflater requests are wrapped by the manager. On attach the
 * context wrapper is cached, then onPaymentFinished is called on the component once, guarded by
 * the injected flag. Default ViewModel creation goes through the Hilt fragment factory helper.
 */
package pe.gob.jalvavel.appandroid.ui.transactions.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.payment2.PaymentNavigator;

import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_PaymentFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
  /**
   * Assigned once under componentManagerLock. Volatile keeps the lock-free null check in
   * componentManager reliable.
   */
  public volatile FragmentComponentManager componentManager;

  public ContextWrapper contextWrapper;

  /**
   * Marked true before the component call, so repeated attaches, or one whose call threw, do not
   * repeat it.
   */
  public boolean injected = false;

  public final Object componentManagerLock = new Object();

  public Hilt_PaymentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Classic double-checked locking. The inner null check prevents a second manager when two
   * threads pass the outer check together.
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
      // Throws ClassCastException if the generated component is not a PaymentNavigator.
      PaymentNavigator component = (PaymentNavigator) this.generatedComponent();
      PaymentFragment fragment = (PaymentFragment) this;
      component.onPaymentFinished();
    }
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // Uses super.getContext() on purpose, since this.getContext() would call this method again.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Context getContext() {
    // While unattached, this mirrors the base and returns null. Otherwise the cached wrapper is
    // returned.
    if (super.getContext() == null) {
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Not cached: every call wraps the inflater returned by the base class.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before the component is reached, so it is built first.
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    Context context = contextWrapper;
    // Passes on the first attach, when contextWrapper is null. It fails if the existing wrapper's
    // activity differs from the one now passed in.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base default factory is wrapped, so ViewModels created without an explicit factory go
    // through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
