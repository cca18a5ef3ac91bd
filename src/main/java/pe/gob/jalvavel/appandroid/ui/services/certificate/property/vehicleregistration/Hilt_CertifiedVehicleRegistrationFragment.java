/*
 * Connects CertifiedVehicleRegistrationFragment to Hilt. On the first attach it wraps the host
 * context and injects members through a component created lazily by generatedComponent. The
 * wrapped context is then what getContext returns and what onGetLayoutInflater builds its inflater
 * from, and view-model creation goes through Hilt's factory. The three instance fields carry that
 * state between calls. Injection is skipped on every later attach.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration;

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
import vehicleregistrationinjection.CertifiedVehicleRegistrationFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

/**
 * Every override is final, so a subclass with view binding VB always goes through the wrapping and
 * injection defined here.
 */
public abstract class Hilt_CertifiedVehicleRegistrationFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Created once and kept; later attaches reuse it after the activity check.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile for the lock-free read in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Once true it stays true, so a detached and re-attached fragment is not injected again.
     */
    public boolean injected = false;

    /**
     * The inflate function, mapping inflater, parent and attach flag to the binding, goes
     * unchanged to BaseFragment.
     */
    public Hilt_CertifiedVehicleRegistrationFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking keeps creation to a single FragmentComponentManager even when
        // threads race on the first call.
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
        // The cached wrapper is returned only while super.getContext() is not null.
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
        // Hilt's factory serves the view models it knows and delegates the rest to the superclass
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Views inflated here receive the fragment context wrapper, through which they can find
        // this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // Fails with IllegalStateException when an existing wrapper belongs to an activity other
        // than the one now attaching.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            // Building the component happens here on first attach, through generatedComponent.
            CertifiedVehicleRegistrationFragment_GeneratedInjector injector = (CertifiedVehicleRegistrationFragment_GeneratedInjector) generatedComponent();
            CertifiedVehicleRegistrationFragment fragment = (CertifiedVehicleRegistrationFragment) this;
            injector.injectCertifiedVehicleRegistrationFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // With an activity host, androidx passes this call on to onAttach(Activity), so the
        // wrapper and injection are usually done already and skipped below.
        super.onAttach(context);

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            CertifiedVehicleRegistrationFragment_GeneratedInjector injector = (CertifiedVehicleRegistrationFragment_GeneratedInjector) generatedComponent();
            CertifiedVehicleRegistrationFragment fragment = (CertifiedVehicleRegistrationFragment) this;
            injector.injectCertifiedVehicleRegistrationFragment();
        }
    }
}
