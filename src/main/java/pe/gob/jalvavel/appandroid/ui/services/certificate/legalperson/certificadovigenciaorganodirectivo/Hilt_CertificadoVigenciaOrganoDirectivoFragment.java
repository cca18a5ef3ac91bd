/*
 * Sits between a view-binding base fragment and its subclass to carry out Hilt's per-fragment
 * injection during attach. The attach overloads wrap the host context in a fragment context
 * wrapper and inject once, reaching the injector through a component manager that is built lazily
 * behind a lock. getContext then serves the stored wrapper, every layout inflater is rebuilt over
 * a new wrapper, and the default view model factory delegates to Hilt with the base factory
 * underneath.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import app.certificate.CertificadoVigenciaOrganoDirectivoFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;
public abstract class Hilt_CertificadoVigenciaOrganoDirectivoFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * LOS DE ABAJOS FUERON AGREGADOS POR EL HILT
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Serializes the first construction of componentManager; the volatile field and the repeated
     * null check inside make all callers share one manager.
     */
    public final Object componentLock = new Object();

    /**
     * Marked before the injector runs, so when both attach overloads fire for one attach the
     * second does not inject again.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Passes the view binding inflate function, with inflater, parent and attach-flag parameters,
     * to the base fragment unchanged.
     */
    public Hilt_CertificadoVigenciaOrganoDirectivoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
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
        // While no wrapper exists the check passes; once one does, the activity found through it
        // must be exactly the attaching activity, or checkState throws IllegalStateException.
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        if (contextWrapper == null) {
            // super.getContext() supplies the host context, since the overridden getContext would
            // return this field; the cast relies on createContextWrapper returning a
            // FragmentContextWrapper.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((CertificadoVigenciaOrganoDirectivoFragment_GeneratedInjector) generatedComponent())
                    .injectCertificadoVigenciaOrganoDirectivoFragment();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            // A wrapper built by an earlier attach callback is kept, not replaced.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);   }
        if (!injected) {
            injected = true;
            ((CertificadoVigenciaOrganoDirectivoFragment_GeneratedInjector) generatedComponent())
                    .injectCertificadoVigenciaOrganoDirectivoFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)   {
                    // Built at most once; the cast in the attach methods expects the component it
                    // yields to be this fragment's injector.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Without an attached host, null is returned.
        if (super.getContext() == null)   {
            return null;
        }
        // Once created, the wrapper is returned only while the host context is present.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The Hilt factory wraps the base default factory, which it receives as a delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context on every call instead of using contextWrapper, so inflated
        // views reach this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }
}
