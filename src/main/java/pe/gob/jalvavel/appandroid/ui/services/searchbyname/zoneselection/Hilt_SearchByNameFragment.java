package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import j8.q_2;

import k2.a_2;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import searchbynameinjector.SearchByNameFragment_GeneratedInjector;

import t7.b_2;

import app.coroutines.e0_2;

public abstract class Hilt_SearchByNameFragment<VB extends a_2> extends BaseFragment<VB> implements b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public Hilt_SearchByNameFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object b() {
        // Double-checked creation. The volatile field makes the unlocked null check see a complete
        // manager, and the lock limits creation to one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    private void injectIfNecessary() {
        if (!injected) {
            // The flag is set before calling the injector, so a later attach never injects again
            // and a failed injection is not repeated.
            injected = true;
            SearchByNameFragment_GeneratedInjector injector = (SearchByNameFragment_GeneratedInjector) this.b();
            // Fails fast when this is not a SearchByNameFragment
            SearchByNameFragment fragment = (SearchByNameFragment) this;
            injector.injectSearchByNameFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // This is true on first attach, or when the kept wrapper's activity is the one attaching
        // now. The wrapper is created once and never swapped.
        e0_2.f(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }

        injectIfNecessary();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return r7.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }

        injectIfNecessary();
    }

    @Override
    public final Context getContext() {
        // This gives null only before any attach. A wrapper, once made, outlives detach and keeps
        // being returned.
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new ViewComponentManager$FragmentContextWrapper(super.getContext(), this);
        }

        return contextWrapper;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's context is wrapped with this fragment, giving inflated views a
        // fragment-bound context.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
