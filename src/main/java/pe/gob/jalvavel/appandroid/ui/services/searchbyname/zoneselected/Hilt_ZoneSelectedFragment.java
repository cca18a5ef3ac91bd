/*
 * Connects a fragment to Dagger Hilt. It creates one FragmentComponentManager on demand, injects
 * the fragment a single time on its first attach, and hands out a host context and layout
 * inflaters wrapped for this fragment. Either onAttach overload builds the shared contextWrapper
 * when it is absent and then calls injectIfNecessary. getContext returns that same wrapper, while
 * onGetLayoutInflater creates a fresh wrapper per call. The concrete subclass must be
 * ZoneSelectedFragment, or the cast during injection throws ClassCastException.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected;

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

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

import zoneselectedinjector.ZoneSelectedFragment_GeneratedInjector;

public abstract class Hilt_ZoneSelectedFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Shared by both onAttach overloads and getContext. The first of them to run creates it, and
     * the rest reuse it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the unlocked null test in generatedComponent sees a manager fully
     * constructed by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Flipped before the injector runs, so a later attach through either overload does not inject
     * again. Nothing clears it.
     */
    public boolean injected = false;

    /**
     * Hands the binding inflate function to BaseFragment as is.
     */
    public Hilt_ZoneSelectedFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Checked again while holding the lock, so two threads that both saw null do not
                // each build a manager.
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
            // The cast throws ClassCastException if the component does not implement this injector
            // interface.
            ZoneSelectedFragment_GeneratedInjector injector = (ZoneSelectedFragment_GeneratedInjector) generatedComponent();
            // Fails fast when this is not a ZoneSelectedFragment
            ZoneSelectedFragment fragment = (ZoneSelectedFragment) this;
            injector.injectZoneSelectedFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A repeated attach is allowed only when the existing wrapper belongs to the same
        // activity. Otherwise checkState fails with this message instead of keeping the old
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
        // Routes view model creation through Hilt's fragment factory, giving it the superclass
        // factory as the fallback.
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
        // Wraps the inflater's context again on every call rather than using contextWrapper, so
        // views inflated by the returned inflater receive a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
