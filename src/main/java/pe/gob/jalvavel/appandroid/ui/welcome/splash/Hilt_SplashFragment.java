/*
 * Gives the splash fragment dependency injection through a Dagger Hilt component. The component
 * manager is built lazily and shared. The host context is wrapped once so lookups go through this
 * fragment's component. Injection runs on the first onAttach of either form, guarded by the
 * injected flag. getContext and onGetLayoutInflater hand out wrapped contexts, and the default
 * view model factory is routed through Hilt.
 */
package pe.gob.jalvavel.appandroid.ui.welcome.splash;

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

import injection.SplashFragmentComponent;

import kotlin.jvm.functions.Function3;

import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;

public abstract class Hilt_SplashFragment<VB extends ViewBinding> extends BaseFragment<VB> implements GeneratedComponentManager<Object> {

    /**
     * Built once from the host context and reused by both onAttach forms and getContext; it is
     * never reset in this class, so a later attach must come from the same activity.
     */
    public ContextWrapper contextWrapper;
    /**
     * Marked volatile so the unlocked null check in generatedComponent() sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the inject call, so each instance is injected once whichever onAttach runs first.
     */
    public boolean injected = false;

    public Hilt_SplashFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        // The inflater function is passed unchanged to BaseFragment.
        super(bindingInflater);
    }

    // Creates the component manager once, guarded by componentLock.
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    // Make sure context can be found.
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = contextWrapper;
        // A repeat attach is allowed only to the activity the wrapper was built for; any other
        // activity fails the check with IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        if (contextWrapper == null) {
            // Reads super.getContext() so the raw host context is wrapped, not this class's own
            // override, which would return the wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        if (!injected) {
            injected = true;
            // generatedComponent() builds the manager on first use, so injection works even if
            // nothing called it earlier.
            SplashFragmentComponent component = (SplashFragmentComponent) generatedComponent();
            SplashFragment splashFragment = (SplashFragment) this;
            component.injectSplashFragment();
        }
    }

    // Make sure context can be found when the Context version of onAttach is called.
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);

        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
        // The injected flag stops a second injection when both onAttach forms run for one attach.
        if (!injected) {
            injected = true;
            SplashFragmentComponent component = (SplashFragmentComponent) generatedComponent();
            SplashFragment splashFragment = (SplashFragment) this;
            component.injectSplashFragment();
        }
    }

    // Actually get a component context.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's normal factory so view models are created through Hilt's fragment
        // factory, with the normal one as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Every call returns an inflater whose context wraps this fragment.
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call rather than reusing contextWrapper.
        return LayoutInflater.from(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
