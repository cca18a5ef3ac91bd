/*
 * Hilt base class for the certificate fragment. It attaches a Hilt context wrapper and injects the
 * fragment once, then routes context, layout inflation and default view-model creation through
 * Hilt. Both onAttach overloads share the contextWrapper and injected fields: whichever runs first
 * builds the wrapper and triggers injection, and the other only checks state. generatedComponent
 * lazily builds the FragmentComponentManager that the injector is cast from. Subclasses pass their
 * view-binding inflate function up to BaseFragment through the constructor.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj;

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
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import pjinjection.CertificadoVigenciaPoderPJFragment_GeneratedInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;
public abstract class Hilt_CertificadoVigenciaPoderPJFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked read in generatedComponent sees a fully built manager
     * without taking the lock on every call.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set before injecting, so a later onAttach call through either overload does not inject a
     * second time.
     */
    public boolean injected = false;
    /**
     * Wraps the host context once per instance; getContext returns it, and onAttach(Activity)
     * checks it against the activity passed in.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_CertificadoVigenciaPoderPJFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> layoutInflater) {
        super(layoutInflater);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            // Built from super.getContext() rather than this.getContext(), because the override
            // below would hand back this same, still empty, field.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CertificadoVigenciaPoderPJFragment_GeneratedInjector injector = (CertificadoVigenciaPoderPJFragment_GeneratedInjector) generatedComponent();
            CertificadoVigenciaPoderPJFragment fragment = (CertificadoVigenciaPoderPJFragment) this;
            injector.injectCertificadoVigenciaPoderPJFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // A mismatch needs an existing wrapper whose activity differs. A first attach, with no
        // wrapper, always passes, and re-attaching to activity A after a wrapper was built for A
        // also passes.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameContext = false;
        }
        // Fails when the fragment comes back under another activity, because the stored wrapper
        // would still point at the old one.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CertificadoVigenciaPoderPJFragment_GeneratedInjector injector = (CertificadoVigenciaPoderPJFragment_GeneratedInjector) generatedComponent();
            CertificadoVigenciaPoderPJFragment fragment = (CertificadoVigenciaPoderPJFragment) this;
            injector.injectCertificadoVigenciaPoderPJFragment();
        }
    }

    // Returns the Hilt component of this fragment, creating its manager on first use.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check under the lock keeps two threads that both saw null from each
            // creating a manager.
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Null while there is no host context, before attach or after detach. Otherwise the
        // wrapper is built once and reused.
        if (super.getContext() == null) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the platform default factory in Hilt's, so view models obtained through the
        // default factory can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context with this fragment, so views inflated here resolve to the
        // fragment's Hilt component; unlike getContext, this builds a new wrapper on each call.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
