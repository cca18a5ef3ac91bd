/*
 * Connects a view-binding fragment built on BaseFragment to Hilt, handing the binding inflater to
 * the base class. generatedComponent lazily creates a single FragmentComponentManager, which
 * onAttach then uses to inject the fragment once. The host context is wrapped at that point, and
 * getContext returns the same wrapper on every later call. Inflation goes through a wrapped
 * context as well, and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import legalpersonsearchinjection.SearchByLegalPersonFragmentEntryPoint_GeneratedInjector;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Final overrides keep these injection and context rules out of subclass reach; subclasses provide
 * VB and the inflater.
 */
public abstract class Hilt_SearchByLegalPersonFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {
    /**
     * Null before the first generatedComponent call; volatile pairs with the double-checked
     * locking below.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Separate lock object so creation is not contended by other code synchronizing on the
     * fragment.
     */
    public final Object componentManagerLock;
    /**
     * The cached wrapper also serves as a record of which activity the fragment first attached to.
     */
    public ContextWrapper contextWrapper;
    /**
     * Set once per instance so a repeat attach, or the other overload, skips injection.
     */
    public boolean injected;

    public Hilt_SearchByLegalPersonFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller builds the manager: the recheck inside the lock catches a thread
        // that lost the race.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Valid when no wrapper exists yet or its activity matches. Example: wrapper from activity
        // A and attach to B gives A not equal to B, so checkState fails.
        ContextWrapper wrapper = this.contextWrapper;
        boolean valid = true;
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            valid = false;
        }
        Preconditions.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            // The host context from super.getContext() is what gets wrapped, not the overridden
            // getContext result.
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            // Flag is set ahead of injection so the sibling overload invoked during the same
            // attach returns without injecting.
            this.injected = true;
            SearchByLegalPersonFragment fragment = (SearchByLegalPersonFragment) this;
            ((SearchByLegalPersonFragmentEntryPoint_GeneratedInjector) generatedComponent()).injectSearchByLegalPersonFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Same steps as the Activity overload except for the activity match check; setup happens
        // in whichever overload runs first.
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            SearchByLegalPersonFragment fragment = (SearchByLegalPersonFragment) this;
            ((SearchByLegalPersonFragmentEntryPoint_GeneratedInjector) generatedComponent()).injectSearchByLegalPersonFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null while there is no host context, before attach or after detach. Otherwise the
        // wrapper is built once and reused.
        if (super.getContext() == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory is given the framework default factory as the base it extends.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The inflater's context gets a new wrapper on each call, independent of contextWrapper,
        // so views inflated for this fragment get a Hilt context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }
}
