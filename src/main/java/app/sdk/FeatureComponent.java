package app.sdk;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component: it outlives configuration changes of one activity, holds the
 * activity's saved-state handle and builds the ActivityComponentImpl of each activity instance.
 */
public final class FeatureComponent implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final SharedDataComponent singletonCImpl;
    public final SavedStateHandleHolder savedStateHandleHolder;
    /**
     * One lifecycle per retained component, so it lasts across the activity's configuration
     * changes.
     */
    public final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public FeatureComponent(SharedDataComponent singletonCImpl, SavedStateHandleHolder savedStateHandleHolder) {
        this.singletonCImpl = singletonCImpl;
        this.savedStateHandleHolder = savedStateHandleHolder;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        // Each call makes a fresh builder, so activity instances never share one.
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                this.activity = activity;
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Every build gives a new activity component for the current activity instance,
                // sharing this retained component and the singleton graph.
                return new ActivityComponentImpl(singletonCImpl, FeatureComponent.this);
            }
        };
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The same object every time, so listeners registered on it see this retained scope end.
        return lifecycle;
    }
}
