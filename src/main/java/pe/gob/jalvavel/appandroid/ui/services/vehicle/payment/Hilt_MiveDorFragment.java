/*
 * Links the payment fragment, which uses a view binding, to a Hilt fragment component. A lazily
 * built, lock-guarded FragmentComponentManager provides the component. On attach, a wrapper around
 * the host context is created and the injector runs once. From then on, getContext returns that
 * wrapper, and the inflater and the default ViewModel factory also pass through the component.
 * getContext returns null until the fragment is attached.
 */
package pe.gob.jalvavel.appandroid.ui.services.vehicle.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.internal.Preconditions;

import mivedor.MiveDorFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base class that ties this fragment to its Hilt component. The subclass must be
 * MiveDorFragment, or the casts in onAttach fail.
 */
public abstract class Hilt_MiveDorFragment<VB extends ViewBinding> extends BaseFragment<VB>
        implements GeneratedComponentManager {
    /**
     * Stays null until a host context exists, and is then reused so every later call sees the same
     * wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Marked true before the injector call, so when both onAttach overloads run for one attach,
     * injection happens only once.
     */
    public boolean injected;
    /**
     * Volatile because generatedComponent reads it without holding componentLock. A reader that
     * sees a non-null value also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Takes the inflater, the parent and the attach flag and produces the binding. BaseFragment
     * receives it unchanged.
     */
    public Hilt_MiveDorFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingFactory) {
        super(bindingFactory);
        injected = false;
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check skips synchronization once the manager is set. The locked re-check
        // ensures that concurrent callers share a single manager.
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
        // Must precede the wrapper creation, because super.getContext() has no value until the
        // base fragment is attached.
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement
            // MiveDorFragmentInjector.
            MiveDorFragmentInjector injector = (MiveDorFragmentInjector) generatedComponent();
            MiveDorFragment fragment = (MiveDorFragment) this;
            injector.injectMiveDorFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity. For
        // example, after attaching to activity A, onAttach(B) fails, while a second onAttach(A)
        // passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            MiveDorFragmentInjector injector = (MiveDorFragmentInjector) generatedComponent();
            MiveDorFragment fragment = (MiveDorFragment) this;
            injector.injectMiveDorFragment();
        }
    }

    @Override
    public final Context getContext() {
        // Null while there is no host context, before attach or after detach. Otherwise the
        // wrapper is built once and reused.
        if (super.getContext() == null) {
            return null;
        }
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call produces a new wrapper, so views inflated with this inflater resolve to this
        // fragment's component context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory uses the parent's default factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
