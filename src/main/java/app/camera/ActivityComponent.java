/*
 * Sits between the application component and each activity's component.
 * AppComponent.retainedComponentBuilder creates one instance. The instance hands itself and the
 * activity to DaggerApplicationComponent.ActivityC, and gives ViewModelC a fresh
 * ViewModelFactories built from the application component and itself. One RetainedLifecycleImpl
 * lives as long as the instance. The view model builder drops the saved-state handle and lifecycle
 * it is given, so nothing built through it receives them.
 */
package app.camera;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import pe.gob.jalvavel.appandroid.DaggerApplicationComponent;

/**
 * The component an activity keeps across configuration changes (Hilt's ActivityRetainedComponent),
 * written by hand. It builds each activity's component and the view model component.
 */
public final class ActivityComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Kept so that viewModelFactories can pass the application singletons on to the view model
     * map.
     */
    public final AppComponent appComponent;
    /**
     * Created with the instance; each call to getActivityRetainedLifecycle answers this same
     * object.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public ActivityComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call answers a new builder. build() uses the last activity set, or null if
        // activity() was never called.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public DaggerApplicationComponent.ActivityC build() {
                return new DaggerApplicationComponent.ActivityC(ActivityComponent.this, activity);
            }
        };
    }

    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            // Answers the builder unchanged, without storing the handle.
            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
                return this;
            }

            @Override
            public DaggerApplicationComponent.ViewModelC build() {
                // Each build() makes a new ViewModelC over a freshly created factory map.
                return new DaggerApplicationComponent.ViewModelC(viewModelFactories());
            }
        };
    }

    /** The view model map: every view model of the app, by class name. */
    public ViewModelFactoryBase viewModelFactories() {
        // A new ViewModelFactories on every call, so view model components never share one.
        return new ViewModelFactories(appComponent, this);
    }
}
