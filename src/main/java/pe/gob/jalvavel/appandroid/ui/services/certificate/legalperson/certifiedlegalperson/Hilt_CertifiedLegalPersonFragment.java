/*
 * Hilt base class for the certified legal-person fragment. It attaches a Hilt context wrapper,
 * injects the fragment once, and overrides getContext, layout inflation and the default view-model
 * factory to go through Hilt. Both onAttach overloads share contextWrapper and injected, so
 * whichever runs first creates the wrapper and injects, while the other only checks the activity.
 * generatedComponent lazily creates the FragmentComponentManager whose component serves as the
 * injector. The subclass's view-binding inflate function reaches BaseFragment through the
 * constructor.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson;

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
import dagger.hilt.internal.Preconditions;

import legalpersoninjection.CertifiedLegalPersonFragment_GeneratedInjector;

public abstract class Hilt_CertifiedLegalPersonFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the double-checked locking in generatedComponent never exposes a half-built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Marked true before injection, so injection happens at most once per instance across both
     * onAttach overloads.
     */
    public boolean injected = false;
    /**
     * The single wrapper around the host context; getContext returns it, and onAttach(Activity)
     * compares its activity with the new one.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_CertifiedLegalPersonFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> layoutInflater) {
        super(layoutInflater);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            // Takes super.getContext() since this class's getContext would return the wrapper that
            // is being built here.
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CertifiedLegalPersonFragment_GeneratedInjector injector = (CertifiedLegalPersonFragment_GeneratedInjector) generatedComponent();
            CertifiedLegalPersonFragment fragment = (CertifiedLegalPersonFragment) this;
            injector.injectCertifiedLegalPersonFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = this.contextWrapper;
        boolean sameContext = true;
        // With no wrapper, or with a wrapper from the same activity, sameContext stays true; only
        // a wrapper tied to a different activity turns it false.
        if (!(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity)) {
            sameContext = false;
        }
        // Fails when a kept fragment is attached to a new activity, because its wrapper still
        // refers to the old one.
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            CertifiedLegalPersonFragment_GeneratedInjector injector = (CertifiedLegalPersonFragment_GeneratedInjector) generatedComponent();
            CertifiedLegalPersonFragment fragment = (CertifiedLegalPersonFragment) this;
            injector.injectCertifiedLegalPersonFragment();
        }
    }

    // Returns the Hilt component of this fragment, creating its manager on first use.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The lock plus the second null check make racing first callers share one manager.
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
        // Hilt's factory wraps the platform default one, so default view-model lookups can return
        // injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater's context with this fragment so inflated views can reach its
        // component; a new wrapper is made on each call rather than reusing contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
