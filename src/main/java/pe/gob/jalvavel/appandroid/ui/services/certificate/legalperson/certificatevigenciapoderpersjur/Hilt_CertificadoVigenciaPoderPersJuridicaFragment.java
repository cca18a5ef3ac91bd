/*
 * Hilt base class for the legal-person certificate fragment. It wraps the host context for Hilt,
 * injects the fragment exactly once, and sends getContext, layout inflation and the default
 * view-model factory through Hilt. The two onAttach overloads share contextWrapper and injected:
 * the first to run creates the wrapper and calls the injector, and later calls only verify the
 * activity. generatedComponent creates the FragmentComponentManager on demand, and the injector is
 * cast from its component. The constructor forwards the subclass's view-binding inflate function
 * to BaseFragment.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur;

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

import dagger.hilt.internal.GeneratedComponentManager;
import persjurinjection.CertificadoVigenciaPoderPersJuridicaFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

import androidx.viewbinding.ViewBinding;
public abstract class Hilt_CertificadoVigenciaPoderPersJuridicaFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked null check in generatedComponent is paired with a safely
     * published manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Flipped before the injector runs, so whichever onAttach overload comes second skips
     * injection.
     */
    public boolean injected = false;
    /**
     * Created once and reused; getContext returns it, and onAttach(Activity) uses it to detect a
     * different host activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_CertificadoVigenciaPoderPersJuridicaFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> layoutInflater) {
        super(layoutInflater);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            // Uses super.getContext() because the overridden getContext would return this field,
            // which is still null here.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CertificadoVigenciaPoderPersJuridicaFragment_GeneratedInjector injector = (CertificadoVigenciaPoderPersJuridicaFragment_GeneratedInjector) generatedComponent();
            CertificadoVigenciaPoderPersJuridicaFragment fragment = (CertificadoVigenciaPoderPersJuridicaFragment) this;
            injector.injectCertificadoVigenciaPoderPersJuridicaFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // Only an existing wrapper tied to another activity counts as a mismatch. With no wrapper
        // yet, or with a wrapper built for the same activity, sameContext stays true.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameContext = false;
        }
        // Fails on re-attach to a different activity, since the kept wrapper and injected objects
        // belong to the previous one.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CertificadoVigenciaPoderPersJuridicaFragment_GeneratedInjector injector = (CertificadoVigenciaPoderPersJuridicaFragment_GeneratedInjector) generatedComponent();
            CertificadoVigenciaPoderPersJuridicaFragment fragment = (CertificadoVigenciaPoderPersJuridicaFragment) this;
            injector.injectCertificadoVigenciaPoderPersJuridicaFragment();
        }
    }

    // Returns the Hilt component of this fragment, creating its manager on first use.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Re-checking inside the synchronized block means only one manager is ever stored,
            // even when two threads race past the first check.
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
        // Passes the platform default factory to Hilt, which returns a factory that can create
        // injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped with this fragment so inflated views reach the
        // fragment's component; each call creates a fresh wrapper instead of reusing
        // contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
