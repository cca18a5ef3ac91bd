/*
 * Fragment base that gives its home fragment a dependency component. Attaching wraps the host
 * context with this fragment and runs the component's injection call once, using a
 * FragmentComponentManager created on first demand. getContext returns that wrapper, the layout
 * inflater gets a wrapped context of its own, and view models come from a factory built by
 * DefaultViewModelFactories. The two onAttach overloads share componentContext and injected, so
 * the first to run creates the wrapper and injects, and the second skips both.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.home.AlertaHomeFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

public abstract class Hilt_AlertaHomeFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public Hilt_AlertaHomeFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first makes super.getContext() return the newly attached host before the
        // wrapper is built from it.
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AlertaHomeFragment_GeneratedInjector) generatedComponent()).injectAlertaHomeFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If an earlier attach left a wrapper tied to a different activity, checkState throws
        // IllegalStateException, which blocks a retained instance from being reattached elsewhere.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AlertaHomeFragment_GeneratedInjector) generatedComponent()).injectAlertaHomeFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the volatile field is set, callers skip the lock, and the
        // repeated null check inside it prevents a second manager when two threads arrive
        // together.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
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
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater result = super.onGetLayoutInflater(bundle);
        // Inflating through a context wrapped with this fragment gives the created views the
        // fragment's component context instead of the bare host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }
}
