/*
 * Layers Hilt's per-fragment setup under a view-binding base fragment so that a subclass gets its
 * members injected while it attaches. Either attach overload wraps the host context and runs one
 * injection through a fragment component that is built lazily under a lock and then cached.
 * getContext hands out that same wrapper, each layout inflater is rebuilt over a fresh wrapper,
 * and the default view model factory is routed through Hilt.
 */
package pe.gob.jalvavel.appandroid.ui.services.applicationstatus;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import app.selrivan.ApplicationStatusFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ApplicationStatusFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * LOS DE ABAJOS FUERON AGREGADOS POR EL HILT
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the first creation of componentManager; the volatile field plus the second null check
     * inside the lock make concurrent callers share one manager.
     */
    public final Object componentLock = new Object();

    /**
     * Set before injecting, so when both attach overloads run for one attach, the members are
     * injected only once.
     */
    public boolean injected = false;

    public ContextWrapper contextWrapper;

    /**
     * The inflater function has the view binding inflate shape (inflater, parent, attach flag) and
     * goes unchanged to the base fragment.
     */
    public Hilt_ApplicationStatusFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    /**
     * METODOS AGREGADOS POR EL HILT
     */

    @Override
    @CallSuper
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);

        // Fail fast when the fragment is attached again to a different activity.
        boolean sameActivity;
        // On the first attach contextWrapper is still null, so the check passes; after that, the
        // activity behind the stored wrapper must be the one now attaching, or checkState throws
        // IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        // Wraps super.getContext() rather than getContext(), because the override below would hand
        // back this field instead of the host context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((ApplicationStatusFragment_GeneratedInjector) generatedComponent())
                    .injectApplicationStatusFragment();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);   }
        if (!injected) {
            injected = true;
            ((ApplicationStatusFragment_GeneratedInjector) generatedComponent())
                    .injectApplicationStatusFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)   {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Callers get the wrapper rather than the raw host context, so lookups through it can reach
     * the fragment's component.
     */
    @Override
    public final Context getContext() {
        // Before attach or after detach, with no host, there is no context to give.
        if (super.getContext() == null)   {
            return null;
        }
        // Once built, the wrapper is returned only while the host context is present.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call from the inflater's own context instead of reusing
        // contextWrapper, so views inflated here resolve through this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
