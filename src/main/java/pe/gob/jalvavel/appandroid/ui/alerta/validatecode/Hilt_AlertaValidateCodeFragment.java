/*
 * Connects a BaseFragment subclass to a dependency component: attaching wraps the host context and
 * then runs the injector a single time. One component manager, created lazily under a lock, backs
 * both generatedComponent and inject, while getContext hands out the cached context wrapper.
 * Layout inflation and the default view-model factory are routed through the same component
 * machinery.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.validatecode;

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

import validatecode.AlertaValidateCodeFragment_GeneratedInjector;

public abstract class Hilt_AlertaValidateCodeFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public ContextWrapper contextWrapper;

   public Hilt_AlertaValidateCodeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }

   @Override
   public final Object generatedComponent() {
      // The volatile field lets later calls skip the lock, and the second null check inside the
      // lock keeps concurrent first calls from creating two managers.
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
      // The flag is set before the injector runs, so although both onAttach overloads call this,
      // injection happens at most once.
      if (!this.injected) {
         this.injected = true;
         // If the component does not implement this injector interface, the cast throws
         // ClassCastException.
         AlertaValidateCodeFragment_GeneratedInjector injector = (AlertaValidateCodeFragment_GeneratedInjector)this.generatedComponent();
         AlertaValidateCodeFragment fragment = (AlertaValidateCodeFragment)this;
         injector.injectAlertaValidateCodeFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Placed after super.onAttach so super.getContext() is non-null when wrapped, and before
      // inject.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // Since the wrapper is kept for the fragment's life, a later attach under another activity
      // fails this check with IllegalStateException; the first attach always passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Builds a fresh wrapper around the inflater from super, tied to this fragment, on every
      // call and returns an inflater for it.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
