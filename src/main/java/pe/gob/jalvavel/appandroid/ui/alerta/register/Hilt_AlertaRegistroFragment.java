/*
 * Hooks AlertaRegistroFragment into Hilt. generatedComponent creates one FragmentComponentManager
 * under a lock and returns its component. Each attach builds a context wrapper from the host
 * context if there is none yet, then injects; the injected flag limits injection to one run.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the view model factory is
 * Hilt's, built around the default one.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.register;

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

/**
 * Hilt base of AlertaRegistroFragment, written by hand in place of the one Hilt's processor generates: the fragment
 * component, its context wrapper, injection on the first attach and Hilt's view model factory.
 */
public abstract class Hilt_AlertaRegistroFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
   /**
    * Volatile, so a thread reading it outside the lock sees either null or a fully built manager.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;
   /**
    * Built on the first getContext or attach that has a base context, and kept afterwards;
    * onAttach(Activity) compares later attaches with it.
    */
   public ContextWrapper contextWrapper;

   public Hilt_AlertaRegistroFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked creation: the outer check skips the lock once the manager exists, and the
      // inner one keeps two racing threads from both creating a manager.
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
      // There is no base context before attach or after detach, so null comes back and nothing is
      // wrapped.
      if (super.getContext() == null) {
         return null;
      }
      this.initializeComponentContext();
      return this.contextWrapper;
   }

   protected void inject() {
      if (!this.injected) {
         // Set before the injector call, so a repeated attach never injects twice.
         this.injected = true;
         ((AlertaRegistroFragment_GeneratedInjector) this.generatedComponent()).injectAlertaRegistroFragment();
      }
   }

   @Override
   public final void onAttach(Context context) {
      // AndroidX's onAttach(Context) also calls onAttach(Activity) when the host is an activity,
      // so both overrides can run for one attach; the null check and the flag make the second pass
      // do nothing.
      super.onAttach(context);
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
