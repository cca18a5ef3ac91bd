package pe.gob.jalvavel.appandroid.ui.services.tive.search;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import binding.FormBinding;

import components.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import searchtive.SearchTiveFragmentInjector;

import util.Conditions;

import viewmodel.ViewModelFactories;

/**
 * Base class that ties this fragment to its Hilt component. The subclass must be
 * SearchTiveFragment, or the casts in onAttach fail.
 */
public abstract class Hilt_SearchTiveFragment<VB extends FormBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean injected;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public Hilt_SearchTiveFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. The volatile field lets later reads skip the lock, and at most
        // one manager is made per fragment.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The wrapper is made before injection and reused on later attaches, so getContext keeps
        // returning one object.
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
        // The flag is flipped before injecting, so repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            SearchTiveFragmentInjector injector = (SearchTiveFragmentInjector) generatedComponent();
            SearchTiveFragment fragment = (SearchTiveFragment) this;
            injector.injectSearchTiveFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = componentContext;
        // A wrapper left from an earlier attach has to point at this same activity, otherwise the
        // attach fails.
        Conditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            SearchTiveFragmentInjector injector = (SearchTiveFragmentInjector) generatedComponent();
            SearchTiveFragment fragment = (SearchTiveFragment) this;
            injector.injectSearchTiveFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null only before the first attach. The kept wrapper is returned afterwards, even when
        // the host context is null.
        if (super.getContext() == null && componentContext == null) {
            return null;
        }
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
        }
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps afresh so inflated views can look up this fragment's component.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The framework's default factory goes in as the fallback.
        return ViewModelFactories.createInternal(this, super.getDefaultViewModelProviderFactory());
    }
}
