/*
 * Puts Hilt's per-fragment wiring under a view-binding base fragment so that its subclass receives
 * injected members on attach. Both attach overloads wrap the host context in a fragment context
 * wrapper and then inject once, using a component manager that is created lazily under a lock.
 * Afterwards getContext returns the stored wrapper, inflaters are rebuilt over a new wrapper, and
 * view models come from a Hilt-backed default factory. Injection depends on generatedComponent,
 * which builds the manager on first use.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import app.ui.certificate.CertificateLiteralDepartmentFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
public abstract class Hilt_CertificateLiteralDepartmentFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * LOS DE ABAJOS FUERON AGREGADOS POR EL HILT
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in generatedComponent; together with the volatile
     * componentManager, concurrent first calls end up with a single manager.
     */
    public final Object componentLock = new Object();

    /**
     * Flipped before the injector call, so a second attach callback in the same attach skips
     * injection.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Hands the binding inflate function, shaped as (inflater, parent, attach flag), straight to
     * the base fragment.
     */
    public Hilt_CertificateLiteralDepartmentFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        // The first attach passes because no wrapper exists yet; a later attach passes only if the
        // activity found behind the wrapper is the same instance, otherwise checkState throws
        // IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        if (contextWrapper == null) {
            // The cast relies on createContextWrapper returning a FragmentContextWrapper;
            // super.getContext() is used because the overridden getContext would return this
            // field.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((CertificateLiteralDepartmentFragment_GeneratedInjector) generatedComponent())
                    .injectCertificateLiteralDepartmentFragment();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            // Builds the wrapper only when no earlier attach callback has done so.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);   }
        if (!injected) {
            injected = true;
            ((CertificateLiteralDepartmentFragment_GeneratedInjector) generatedComponent())
                    .injectCertificateLiteralDepartmentFragment();
        }
    }

    /**
     * Casting the component to the injector type ties this class to the component built for the
     * fragment; a different object would fail with ClassCastException in the attach methods.
     */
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

    @Override
    public final Context getContext() {
        // No host means null is returned.
        if (super.getContext() == null)   {
            return null;
        }
        // The wrapper is returned only while the host context is present.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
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
        // Each call wraps the inflater's context anew rather than using contextWrapper, so
        // inflated views see this fragment's wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }
}
