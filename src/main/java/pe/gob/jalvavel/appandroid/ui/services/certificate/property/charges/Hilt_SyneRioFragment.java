/*
 * Attaches SyneRioFragment to Hilt in a fixed order. An onAttach overload creates the context
 * wrapper, then asks generatedComponent for the component and injects members once. The wrapper,
 * component manager and injected flag are instance fields, written by the attach overloads and
 * read by the remaining overrides. Calls to getContext before the first attach return null.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import chargesinjection.SyneRioFragment_GeneratedInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import kotlin.jvm.functions.Function3;
import androidx.viewbinding.ViewBinding;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Base for SyneRioFragment. Context, layout inflater and view-model factory all pass
 * through this fragment here.
 */
public abstract class Hilt_SyneRioFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    /**
     * Built once from the host context and then reused; it is never cleared, even after detach.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Marked volatile for the double-checked locking in generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards member injection so it runs at most once per instance, whichever onAttach overload
     * gets there first.
     */
    public boolean injected = false;

    /**
     * The inflate function takes inflater, parent and attach flag and returns the binding for
     * BaseFragment to use.
     */
    public Hilt_SyneRioFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking after setup; the second, inside the lock, ensures only
        // one FragmentComponentManager is ever created.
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
        // Returns null instead of a wrapper while there is no host context; otherwise returns the
        // cached wrapper, creating it on demand.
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
        // Hilt view models come from Hilt's factory; any other view model falls back to the
        // superclass factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);

        // Wrapping the inflater's context lets inflated views find this fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;

        // Re-attaching to a different activity than the one the wrapper was built for fails here
        // with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            // The first call to generatedComponent creates the component, so injection also
            // triggers component creation.
            SyneRioFragment_GeneratedInjector injector = (SyneRioFragment_GeneratedInjector) generatedComponent();
            SyneRioFragment fragment = (SyneRioFragment) this;
            injector.injectSyneRioFragment();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // For an activity host, androidx routes this call on to onAttach(Activity), so the null
        // and injected checks below usually find the work already done.
        super.onAttach(context);

        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }

        // Members are injected only once per instance
        if (!injected) {
            injected = true;
            SyneRioFragment_GeneratedInjector injector = (SyneRioFragment_GeneratedInjector) generatedComponent();
            SyneRioFragment fragment = (SyneRioFragment) this;
            injector.injectSyneRioFragment();
        }
    }
}
