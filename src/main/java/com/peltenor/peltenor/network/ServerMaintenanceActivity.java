/*
 * Shows a server-maintenance screen. The constructor registers an injector that runs once a
 * context is available. doOnCreate inflates the layout and fills its ComposeView with the
 * maintenance title and description. onCreate and onDestroy attach and release the saved-state
 * holder taken from a lazily built component manager, which also backs generatedComponent().
 */
package com.peltenor.peltenor.network;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.peltenor.peltenor.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.sdk.BaseActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.sdk.ActivityInjector;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.sdk.MaintenanceContent;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

public final class ServerMaintenanceActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    public SavedStateHandleHolder creationExtrasHolder;

    public ServerMaintenanceActivity() {
        // Runs once the activity's context becomes available.
        addOnContextAvailableListener(new ActivityInjector(this, 21));
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_server_maintenance;
    }

    @Override
    public final int activityTitleResource() {
        return R.string.server_maintenance;
    }

    @Override
    public final String trackerScreenName() {
        return "server_maintenance";
    }

    public ComposeView composeView;

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_server_maintenance);
        // compose_view must exist in this layout; otherwise findViewById returns null and
        // setContent below throws NullPointerException.
        composeView = findViewById(R.id.compose_view);

        String title = getString(R.string.error_server_maintenance_title);
        String description = getString(R.string.error_server_maintenance_description);
        // Compose content showing the maintenance title and description.
        MaintenanceContent content = new MaintenanceContent(title, description, 2);
        // The MaintenanceContent becomes the body of a composable lambda, cast to Function2, the
        // shape setContent takes.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(-1663624911, true, content));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory with Hilt's activity factory so injected view models can be
        // created, with the default factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application hosts a component. Otherwise
        // creationExtrasHolder stays null, which is why onDestroy checks for null.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            creationExtrasHolder = componentManager().getSavedStateHandleHolder();
            // An invalid holder is given the default creation extras, so view models created
            // afterwards can read them.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (creationExtrasHolder != null) {
            // Release the creation extras once the activity is destroyed.
            creationExtrasHolder.clear();
        }
    }

    /**
     * volatile so the unlocked read in componentManager() sees a fully constructed manager.
     */
    public volatile ActivityComponentManager componentInstance;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Returns the lazily created {@link ActivityComponentManager} instance.
     */
    public final ActivityComponentManager componentManager() {
        // The first check skips locking once the manager exists. The second check, under the lock,
        // stops two threads from both creating one.
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = new ActivityComponentManager(this);
                }
            }
        }
        return componentInstance;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
