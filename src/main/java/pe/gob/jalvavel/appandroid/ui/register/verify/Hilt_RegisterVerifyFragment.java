package pe.gob.jalvavel.appandroid.ui.register.verify;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import verifyinjection.RegisterVerify_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Hands out a context and inflater wrapped with this fragment, builds its component lazily and
 * injects it at most once, on first attach.
 */
public abstract class Hilt_RegisterVerifyFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

  // ContextWrapper or LayoutInflaterWrapper for this generated class, or null if neither is used.
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  // Used to lock initialization of the component.
  public final Object componentManagerLock = new Object();
  public boolean injected = false;

  public Hilt_RegisterVerifyFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
    super(bindingInflater);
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
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  /**
   * Create the context the first time is needed. This should only be called from the methods of the
   * fragment, where the parent activity should have already been created thus the internal context
   * of the fragment should not be null as the activity will be assigned to it.
   */
  private void initializeComponentContext() {
    // Built once from the first attached context and then kept, which is why onAttach(Activity)
    // checks that later attaches use the same activity.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * This is called during {@link #onAttach(Context)} to see if {@link #onAttach(Context)} was
   * called before. This is done because {@link #onAttach(Context)} is called multiple times when
   * using an Activity context.
   */
  private void inject() {
    // Set before injecting, so later onAttach calls skip this and a failed injection is not
    // retried.
    if (!injected) {
      injected = true;
      RegisterVerify_GeneratedInjector injector = (RegisterVerify_GeneratedInjector) generatedComponent();
      RegisterVerifyFragment fragment = (RegisterVerifyFragment) this;
      injector.injectRegisterVerifyFragment();
    }
  }

  @Override
  public final Object generatedComponent() {
    // Volatile field plus lock: only one manager is ever created, and other threads see it fully
    // built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  @Deprecated
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // A null wrapper means this is the first attach. Otherwise the wrapper must point at this same
    // activity instance, since the wrapper and component are never rebuilt.
    boolean attachedToSameActivity = contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity;
    Preconditions.checkState(attachedToSameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initializeComponentContext();
    inject();
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
