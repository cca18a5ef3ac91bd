/*
 * Ties a fragment to Dagger Hilt. It builds one FragmentComponentManager on demand, injects the
 * fragment once on its first attach, and returns a host context and layout inflaters that are
 * wrapped for this fragment. Both onAttach overloads create the shared contextWrapper if it is
 * missing and then call injectIfNecessary. getContext reuses that wrapper, while
 * onGetLayoutInflater builds a new wrapper on each call. The concrete subclass must be
 * CertificateResultFragment, or the cast during injection throws ClassCastException.
 */
package pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import certificateinjector.CertificateResultFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CertificateResultFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Shared by both onAttach overloads and getContext. Whichever runs first creates it, and later
     * calls reuse it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so that the first null test in generatedComponent sees a manager fully built by
     * another thread without taking the lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set before injection runs, so a repeated attach, or the other onAttach overload, skips
     * injection for the life of this instance. Nothing resets it.
     */
    public boolean injected = false;

    /**
     * Passes the binding inflate function to BaseFragment unchanged.
     */
    public Hilt_CertificateResultFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // The second null test under the lock stops two threads that both saw null from
                // each creating a manager.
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
            // The component must implement this injector interface, or the cast throws
            // ClassCastException.
            CertificateResultFragment_GeneratedInjector injector = (CertificateResultFragment_GeneratedInjector) generatedComponent();
            // Fails fast when this is not a CertificateResultFragment
            CertificateResultFragment fragment = (CertificateResultFragment) this;
            injector.injectCertificateResultFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Once a wrapper exists, a repeated attach must come from the activity that wrapper
        // belongs to. Otherwise checkState fails with this message rather than keep a stale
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
        // Hands view model creation to Hilt's fragment factory, with the superclass factory passed
        // along as the fallback.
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
        // Wraps the inflater's context anew on every call instead of reusing contextWrapper, so
        // views inflated through the returned inflater get a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
