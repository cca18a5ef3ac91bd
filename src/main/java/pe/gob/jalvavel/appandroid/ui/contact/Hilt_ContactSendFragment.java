/*
 * Plugs a BaseFragment subclass into a dependency component: attaching wraps the host context,
 * then injects one time only. The lazily created, lock-protected component manager is used by both
 * generatedComponent and inject, and getContext reuses one cached context wrapper. Layout
 * inflation and the default view-model factory are likewise sent through the component machinery.
 */
package pe.gob.jalvavel.appandroid.ui.contact;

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

import contact.ContactSendFragment_GeneratedInjector;

public abstract class Hilt_ContactSendFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
   public volatile FragmentComponentManager componentManager;

   public final Object componentLock = new Object();

   public boolean injected = false;

   public ContextWrapper contextWrapper;

   public Hilt_ContactSendFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
      super(bindingInflater);
   }

   @Override
   public final Object generatedComponent() {
      // Once the volatile field is set, calls skip the lock; the inner null check keeps two racing
      // first calls from each building a manager.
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
      // Flipping the flag before injecting ensures that the two onAttach overloads, both of which
      // call this, inject at most once.
      if (!this.injected) {
         this.injected = true;
         // A component that does not implement this injector interface makes the cast throw
         // ClassCastException.
         ContactSendFragment_GeneratedInjector injector = (ContactSendFragment_GeneratedInjector)this.generatedComponent();
         ContactSendFragment fragment = (ContactSendFragment)this;
         injector.injectContactSendFragment();
      }

   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // After super.onAttach so super.getContext() is non-null when wrapped; before inject so
      // wrapping comes first.
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // The wrapper stays for the fragment's life, so a later attach under another activity throws
      // IllegalStateException; a first attach with no wrapper passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      this.inject();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Every call wraps the inflater from super in a new context bound to this fragment and
      // returns an inflater for that context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }
}
