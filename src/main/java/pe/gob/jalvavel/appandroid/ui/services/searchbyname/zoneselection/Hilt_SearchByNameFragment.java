/*
 * Links a fragment to Dagger Hilt. It lazily creates a single FragmentComponentManager, injects
 * the fragment once when it first attaches, and supplies a host context and layout inflaters
 * wrapped for this fragment. Each onAttach overload builds the shared contextWrapper if needed and
 * then calls injectIfNecessary. getContext reuses that wrapper, whereas onGetLayoutInflater wraps
 * anew on each call. The concrete subclass must be SearchByNameFragment, or the cast during
 * injection throws ClassCastException.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import searchbynameinjector.SearchByNameFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchByNameFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Shared between both onAttach overloads and getContext. Whichever runs first creates it, and
     * the others reuse it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that generatedComponent's first null test, done without the lock, sees a manager
     * that another thread has fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injecting, so attaching again through either overload does not repeat injection.
     * Nothing resets it.
     */
    public boolean injected = false;

    /**
     * Forwards the binding inflate function to BaseFragment without change.
     */
    public Hilt_SearchByNameFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The repeated test inside the lock keeps two threads that both saw null from
                // creating separate managers.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void injectIfNecessary() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement this injector
            // interface.
            SearchByNameFragment_GeneratedInjector injector = (SearchByNameFragment_GeneratedInjector) generatedComponent();
            // Fails fast when this is not a SearchByNameFragment
            SearchByNameFragment fragment = (SearchByNameFragment) this;
            injector.injectSearchByNameFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // With a wrapper already present, a new attach must be for the activity that wrapper
        // belongs to. Otherwise checkState fails with this message rather than keep a stale
        // context.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        injectIfNecessary();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt's fragment factory create view models, using the superclass factory as its
        // fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        injectIfNecessary();
    }

    @Override
    public final Context getContext() {
        // Null while there is no host context, before attach or after detach. Otherwise the
        // wrapper is built once and reused.
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a new wrapper around the inflater's context on each call instead of reusing
        // contextWrapper, so views inflated with the result get a context wrapped for this
        // fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
