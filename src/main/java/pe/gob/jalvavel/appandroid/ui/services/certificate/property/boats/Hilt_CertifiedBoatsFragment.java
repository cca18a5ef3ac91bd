/*
 * Connects CertifiedBoatsFragment to Hilt. On the first attach it wraps the host context, builds
 * the fragment component and runs member injection. The component manager, context wrapper and
 * injected flag filled in by the onAttach overloads are reused by getContext, onGetLayoutInflater
 * and generatedComponent. Injection therefore happens only once the fragment is attached.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import boatsinjection.CertifiedBoatsFragment_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * VB is the subclass's view binding type. Every override here is final, so a subclass cannot skip
 * the context wrapping or the injection step.
 */
public abstract class Hilt_CertifiedBoatsFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a fully built manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Never reset on detach, so an instance that is attached again is not injected a second time.
     */
    public boolean injected = false;

    /**
     * The inflate function maps inflater, parent and attach flag to the binding, and is passed
     * unchanged to BaseFragment.
     */
    public Hilt_CertifiedBoatsFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check avoids the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (componentManager ==  null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while there is no host context, before attach or after detach. Otherwise the
        // wrapper is built once and reused.
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates the view models it knows about and delegates any others to the
        // factory from the superclass.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated through this inflater get the fragment context wrapper as their context,
        // which is how they reach this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // A wrapper left from an earlier attach must belong to this same activity; otherwise
        // checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            // Calling generatedComponent here is what first builds the component, on the first
            // attach.
            CertifiedBoatsFragment_GeneratedInjector injector = (CertifiedBoatsFragment_GeneratedInjector) generatedComponent();
            CertifiedBoatsFragment fragment = (CertifiedBoatsFragment) this;
            injector.injectCertifiedBoatsFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, when the host is an activity, this super call also runs onAttach(Activity),
        // so the wrapper and injection below are normally already done and skipped.
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            CertifiedBoatsFragment_GeneratedInjector injector = (CertifiedBoatsFragment_GeneratedInjector) generatedComponent();
            CertifiedBoatsFragment fragment = (CertifiedBoatsFragment) this;
            injector.injectCertifiedBoatsFragment();
        }
    }
}
