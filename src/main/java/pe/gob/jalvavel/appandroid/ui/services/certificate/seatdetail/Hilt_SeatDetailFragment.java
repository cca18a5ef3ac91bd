/*
 * Provides SeatDetailFragment with its Hilt setup on top of BaseFragment and the binding inflater
 * it passes along. The first attach builds a FragmentContextWrapper around the host context and
 * runs the injector obtained from a fragment component that is created on first use. Afterwards
 * getContext returns the wrapper, onGetLayoutInflater wraps the inflater's context, and the
 * ViewModel factory is Hilt's wrapper of the default one. The four fields hold the state these
 * calls share, and attaching to a second activity is refused.
 */
package pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail;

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
import dagger.hilt.internal.Preconditions;
public abstract class Hilt_SeatDetailFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * LOS DE ABAJOS FUERON AGREGADOS POR EL HILT
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Lock object for the one-time creation of componentManager; reads after creation do not take
     * it.
     */
    public final Object componentLock = new Object();

    /**
     * Guards the injector call so it runs once, even though the Context overload of onAttach leads
     * into the Activity overload.
     */
    public boolean injected = false;

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    public Hilt_SeatDetailFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // bindingInflater matches a binding's inflate(inflater, parent, attachToParent) and goes
        // unchanged to BaseFragment.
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
        if (contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity) {
            sameActivity = true;
        } else {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            ((SeatDetailFragment_GeneratedInjector) generatedComponent())
                    .injectSeatDetailFragment();
        }
    }

    @Override
    @CallSuper
    public final void onAttach(@NonNull Context context) {
        // The base call may itself invoke onAttach(Activity), which is why both the wrapper and
        // the injection below are guarded by checks.
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);   }
        if (!injected) {
            injected = true;
            ((SeatDetailFragment_GeneratedInjector) generatedComponent())
                    .injectSeatDetailFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // With componentManager volatile, this double-checked pattern builds the manager once and
        // lets later calls return without locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null)   {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach or after detach, with no host, the fragment reports no context.
        if (super.getContext() == null)   {
            return null;
        }
        // A built wrapper is returned only while the host context is present.
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping lets Hilt construct @HiltViewModel classes with their dependencies; other
        // ViewModels are still made by the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Each inflater gets its own wrapper, built from its context and this fragment, so
        // inflated views resolve to this fragment's context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(result, this));
    }
}
