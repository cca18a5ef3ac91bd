/*
 * Fragment base that supplies a dependency component to its login fragment. On attach it wraps the
 * host context with this fragment and runs the component's injection call a single time, through a
 * FragmentComponentManager made on first use. getContext hands back that wrapper, the layout
 * inflater gets a wrapped context of its own, and view models are built through a factory from
 * DefaultViewModelFactories. The two onAttach overloads share componentContext and injected, so
 * the first one to run does the setup and the other finds it done.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.login;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.login.AlertaLoginFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

public abstract class Hilt_AlertaLoginFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;
    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentManager;
    public boolean injected = false;

    public Hilt_AlertaLoginFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflate) {
        super(inflate);
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so super.getContext() already refers to the new host when the
        // wrapper is created.
        super.onAttach(context);
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AlertaLoginFragment_GeneratedInjector) generatedComponent()).injectAlertaLoginFragment();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameActivity = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // If a wrapper from an earlier attach points at a different activity, checkState throws
        // IllegalStateException, so a retained instance cannot attach to a new activity.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!this.injected) {
            this.injected = true;
            ((AlertaLoginFragment_GeneratedInjector) generatedComponent()).injectAlertaLoginFragment();
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked volatile read is the fast path. The null check repeated under componentLock
        // stops two racing threads from each creating a manager.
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
        // The superclass factory is handed to DefaultViewModelFactories, and whatever factory it
        // returns is the one this fragment uses for its view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the original inflater's context with this fragment gives inflated views the
        // fragment's component context rather than the plain host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(original, this));
    }
}
