/*
 * Attaches CertifiedValroTroFragment to Hilt. Either onAttach overload wraps the host context and
 * runs member injection once, using the component that generatedComponent builds lazily under a
 * lock. getContext and onGetLayoutInflater hand out the wrapped context so that views and callers
 * see this fragment's component. The default view-model factory is routed through Hilt. All of
 * this needs an attached fragment: before attach, getContext returns null.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import vehicleownershipinjection.CertifiedValroTroFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

/**
 * Base for CertifiedValroTroFragment. The component manager and context wrapper are kept
 * once created.
 */
public abstract class Hilt_CertifiedValroTroFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Set by whichever of getContext or onAttach first finds it null, and never cleared.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile lets generatedComponent read it without the lock once it has been published.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps injection to one run per instance across repeated attaches.
     */
    public boolean injected = false;

    /**
     * Passes the binding inflate function, taking inflater, parent and attach flag, straight to
     * BaseFragment.
     */
    public Hilt_CertifiedValroTroFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: concurrent first calls build only one manager, and later calls
        // skip the lock.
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
        // With no host context, that is before the first attach or after detach, null is returned
        // instead of a wrapper around null.
        if (super.getContext() == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The same wrapper object is returned on every call while a host context exists.
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models known to Hilt are built by Hilt's factory, and others by the superclass's
        // default factory passed in.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // The inflater is rebuilt around the fragment context wrapper, so views it inflates can
        // reach this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        // In androidx, when an activity hosts the fragment, this super call also calls
        // onAttach(Activity), so the steps below usually find the wrapper built and injection
        // done.
        super.onAttach(context);

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            // The first call to generatedComponent builds the component.
            CertifiedValroTroFragment_GeneratedInjector injector = (CertifiedValroTroFragment_GeneratedInjector) generatedComponent();
            CertifiedValroTroFragment fragment = (CertifiedValroTroFragment) this;
            injector.injectCertifiedValroTroFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // When a wrapper already exists, the new activity must be the one it was built for;
        // otherwise checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            CertifiedValroTroFragment_GeneratedInjector injector = (CertifiedValroTroFragment_GeneratedInjector) generatedComponent();
            CertifiedValroTroFragment fragment = (CertifiedValroTroFragment) this;
            injector.injectCertifiedValroTroFragment();
        }
    }
}
