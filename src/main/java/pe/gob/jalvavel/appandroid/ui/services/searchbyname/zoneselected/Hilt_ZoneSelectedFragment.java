package pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected;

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

import t7.b_2;

import app.coroutines.e0_2;

import zoneselectedinjector.ZoneSelectedFragment_GeneratedInjector;

public abstract class Hilt_ZoneSelectedFragment<VB extends a_2> extends BaseFragment<VB> implements b_2 {

    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public Hilt_ZoneSelectedFragment(q_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object b() {
        // Double-checked creation. The volatile read skips the lock once the manager exists, and
        // the lock ensures only one manager is ever built.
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
            // The flag is set first, so injection happens at most once per instance, even if it
            // throws.
            injected = true;
            ZoneSelectedFragment_GeneratedInjector injector = (ZoneSelectedFragment_GeneratedInjector) this.b();
            // Fails fast when this is not a ZoneSelectedFragment
            ZoneSelectedFragment fragment = (ZoneSelectedFragment) this;
            injector.injectZoneSelectedFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager$FragmentContextWrapper wrapper = contextWrapper;
        // This passes when no wrapper exists yet or the wrapper resolves to this same activity.
        // The wrapper is not rebuilt, so reattaching to a different activity would leave it
        // pointing at the old one.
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
        // This is null only until the first attach. After that the wrapper is returned even while
        // the fragment is detached.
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
        // Each call wraps the inflater's context so inflated views resolve through this fragment.
        return LayoutInflater.from(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }
}
