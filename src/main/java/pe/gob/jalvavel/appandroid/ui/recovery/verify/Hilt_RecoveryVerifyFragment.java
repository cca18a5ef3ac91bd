/*
 * Binds a view-binding fragment to a Hilt fragment component. At first attach it wraps the host
 * context, fetches the component and calls onTimerFinished on it as a CountdownListener. The
 * manager is created lazily with double-checked locking. getContext returns the same wrapper that
 * attach builds. Inflaters and the default ViewModel factory are routed through Hilt helpers. Both
 * onAttach overloads use the same wrapper and flag, so the first call does the setup and the
 * second finds it done.
 */
package pe.gob.jalvavel.appandroid.ui.recovery.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import app.recovery.verify.CountdownListener;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * componentManager is written once under componentLock. contextWrapper is reused after the first
 * creation. injected prevents the listener call from repeating.
 */
public abstract class Hilt_RecoveryVerifyFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

  /** The FragmentComponentManager instance. */
  public volatile FragmentComponentManager componentManager;

  /** Lock used when creating the FragmentComponentManager instance. */
  public final Object componentLock = new Object();

  /** The fragment context wrapper. */
  public ContextWrapper contextWrapper;

  /** Whether this fragment has already been injected. */
  public boolean injected = false;

  public Hilt_RecoveryVerifyFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    initializeComponentContext();
    injectIfNeededInOnAttach();
  }


  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check passes when no wrapper exists yet. If one does, its activity must equal the new
    // activity, or the check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    injectIfNeededInOnAttach();
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      // The wrapper wraps the superclass context, not this class's own getContext result.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  private void injectIfNeededInOnAttach() {
    if (!injected) {
      // The flag is set first, so the second overload arriving in the same attach leaves the block
      // untouched.
      injected = true;
      // The component must implement CountdownListener, and this must be a RecoveryVerifyFragment.
      // Either cast otherwise throws ClassCastException before onTimerFinished runs.
      CountdownListener listener = (CountdownListener) generatedComponent();
      RecoveryVerifyFragment fragment = (RecoveryVerifyFragment) this;
      listener.onTimerFinished();
    }
  }

  @Override
  public final Context getContext() {
    // This returns null when there is no base context, such as after detach. Otherwise it
    // returns the wrapper, creating it if needed.
    return super.getContext() == null ? null : activityContext();
  }

  private Context activityContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory baseFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getFragmentFactory(this, baseFactory);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the parent inflater gives inflated views a context that reaches this
    // fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(superInflater, this));
  }

  /** This returns the generated component used by this fragment. */
  @Override
  public final Object generatedComponent() {
    // Once built, the manager is read without locking. Concurrent first calls serialize on
    // componentLock and recheck, so only one manager is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(/* fragment= */ this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
