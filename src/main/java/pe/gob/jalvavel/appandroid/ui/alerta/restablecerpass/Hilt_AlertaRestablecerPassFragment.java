/*
 * Hooks a BaseFragment subclass into a dependency component: on attach it wraps the host context
 * and runs the injector once. A lazily built, lock-guarded component manager serves both
 * generatedComponent and inject, and the cached context wrapper serves getContext. Layout
 * inflation and the default view-model factory also go through that component machinery.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import restablecerpass.AlertaRestablecerPassFragment_GeneratedInjector;

public abstract class Hilt_AlertaRestablecerPassFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public ContextWrapper contextWrapper;

   public Hilt_AlertaRestablecerPassFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking: the volatile read skips the lock once the field is set, and the
      // recheck inside stops two threads from each building a manager.
      if (this.componentManager == null) {
         synchronized (this.componentLock) {
            if (this.componentManager == null) {
               this.componentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.componentManager.generatedComponent();
   }

   private void initializeComponentContext() {
      if (this.contextWrapper == null) {
         this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      }
   }

   @Override
   public final Context getContext() {
      // Null while there is no host context, before attach or after detach. Otherwise the
      // wrapper is built once and reused.
      if (super.getContext() == null) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.contextWrapper;
      }
   }

   protected void inject() {
      // Setting the flag first means the two onAttach overloads, which both call this, inject at
      // most once.
      if (!this.injected) {
         this.injected = true;
         // The cast throws ClassCastException if the component does not implement this injector
         // interface.
         AlertaRestablecerPassFragment_GeneratedInjector injector = (AlertaRestablecerPassFragment_GeneratedInjector)this.generatedComponent();
         AlertaRestablecerPassFragment fragment = (AlertaRestablecerPassFragment)this;
         injector.injectAlertaRestablecerPassFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Runs after super.onAttach, so super.getContext() is non-null when the wrapper is built,
      // and before injection.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // The wrapper is never cleared, so attaching again under a different activity fails here
      // with IllegalStateException; a first attach, with no wrapper yet, passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Each call wraps the inflater from super in a new context tied to this fragment and returns
      // an inflater for that context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
