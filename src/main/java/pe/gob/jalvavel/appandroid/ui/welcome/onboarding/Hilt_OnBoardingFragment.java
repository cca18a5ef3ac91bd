/*
 * Gives the onboarding fragment a Hilt fragment component and a context wrapped around it. The
 * component manager is built lazily on the first generatedComponent call and reused after that.
 * Either onAttach overload makes sure the wrapper exists and, on the first attach only, calls the
 * OnBoardingInjector injection method. getContext and the layout inflater expose the wrapped
 * context, and ViewModels come from Hilt's fragment factory, with the superclass factory as
 * fallback.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

import onboarding.OnBoardingInjector;

public abstract class Hilt_OnBoardingFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Lazily created from the base context and kept while the fragment stays attached;
     * onAttach(Activity) validates later attaches against its activity.
     */
    public ContextWrapper componentContext;

    /**
     * Set first so that injection happens once per instance, even if onAttach runs again.
     */
    public boolean injected = false;

    /**
     * Volatile so that the fast-path read in generatedComponent, done without the lock, never sees
     * a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_OnBoardingFragment(
            Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final Object generatedComponent() {
        // Outer check avoids locking once the manager exists; the inner check under componentLock
        // stops racing threads from each building one.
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
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            OnBoardingInjector injector = (OnBoardingInjector) generatedComponent();
            // type check only; the injector method takes no arguments
            OnBoardingFragment fragment = (OnBoardingFragment) this;
            injector.injectOnBoarding();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper already built for another activity makes this throw; the check guards against
        // reusing a fragment instance across activities.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            OnBoardingInjector injector = (OnBoardingInjector) generatedComponent();
            // type check only; the injector method takes no arguments
            OnBoardingFragment fragment = (OnBoardingFragment) this;
            injector.injectOnBoarding();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach or after detach there is no base context, so null is returned.
        if (super.getContext() == null) {
            return null;
        }
        // Covers getContext calls made from within super.onAttach, when a base context is present
        // but the wrapper is not yet stored.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        return componentContext;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater's context means views inflated for this fragment can reach its
        // component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
