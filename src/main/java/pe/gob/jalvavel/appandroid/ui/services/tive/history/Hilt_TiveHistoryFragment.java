/*
 * Binds a fragment to Dagger Hilt. It builds one FragmentComponentManager on first use, injects
 * the fragment once at its first attach, and returns a host context and layout inflaters wrapped
 * for this fragment. Both onAttach overloads create the shared contextWrapper when missing and
 * then call injectIfNecessary. getContext hands back that same wrapper, while onGetLayoutInflater
 * wraps afresh every call. The concrete subclass must be TiveHistoryFragment, or the cast during
 * injection throws ClassCastException.
 */
package pe.gob.jalvavel.appandroid.ui.services.tive.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import tivehistoryinjector.TiveHistoryFragment_GeneratedInjector;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_TiveHistoryFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager {

    /**
     * Shared by both onAttach overloads and getContext. The first to run creates it, and later
     * calls reuse it.
     */
    public ContextWrapper contextWrapper;
    public final Object componentLock = new Object();
    /**
     * Volatile so the lock-free null test in generatedComponent sees a manager completely built by
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set ahead of the injector call, so any later attach through either overload skips injection.
     * It is never reset.
     */
    public boolean injected = false;

    /**
     * Passes the binding inflate function straight to BaseFragment.
     */
    public Hilt_TiveHistoryFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // Testing again under the lock prevents two threads that both saw null from each
                // creating a manager.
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
            // If the component does not implement this injector interface, the cast throws
            // ClassCastException.
            TiveHistoryFragment_GeneratedInjector injector = (TiveHistoryFragment_GeneratedInjector) generatedComponent();
            // Fails fast when this is not a TiveHistoryFragment
            TiveHistoryFragment fragment = (TiveHistoryFragment) this;
            injector.injectTiveHistoryFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Once a wrapper exists, attaching again is allowed only for the activity that wrapper
        // belongs to. Otherwise checkState fails with this message instead of keeping an outdated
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
        // Delegates view model creation to Hilt's fragment factory, with the superclass factory as
        // its fallback.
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
        // Wraps the inflater's context again on each call rather than using contextWrapper, so
        // views inflated by the returned inflater receive a context wrapped for this fragment.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
