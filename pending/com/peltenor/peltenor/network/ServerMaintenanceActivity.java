package com.peltenor.peltenor.network;

import android.os.Bundle;

import androidx.compose.ui.platform.ComposeView;

import com.peltenor.peltenor.R;

import app.sdk.ActivityComponentManager;
import app.sdk.BaseActivity;
import app.sdk.ComposableContent;
import app.sdk.ContextAvailableListener;
import app.sdk.GeneratedComponentHolder2;
import app.sdk.MaintenanceContent;
import app.sdk.SavedStateHandleHolder;
import app.sdk.ViewModelFactories;
import app.sdk.ViewModelProviderFactory;

/**
 * Shows a static maintenance screen; the component is created lazily through componentManager().
 */
public final class ServerMaintenanceActivity extends BaseActivity implements GeneratedComponentHolder2 {

    public SavedStateHandleHolder creationExtrasHolder;

    public ServerMaintenanceActivity() {
        // Runs once the activity's context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, 21));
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
        // Sets the layout directly even though contentViewLayout() returns the same layout.
        setContentView(R.layout.activity_server_maintenance);
        // compose_view must exist in this layout, or setContent below throws a
        // NullPointerException.
        composeView = findViewById(R.id.compose_view);

        String title = getString(R.string.error_server_maintenance_title);
        String description = getString(R.string.error_server_maintenance_description);
        // Compose content showing the maintenance title and description.
        MaintenanceContent content = new MaintenanceContent(title, description, 2);
        composeView.setContent(new ComposableContent(-1663624911, content, true));
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application holding generated components provides the holder, so otherwise it
        // stays null.
        if (getApplication() instanceof GeneratedComponentHolder2) {
            creationExtrasHolder = componentManager().getSavedStateHandleHolder();
            // The default creation extras are captured only while the holder reports them invalid,
            // so ViewModels built later see this activity's extras.
            if (creationExtrasHolder.isInvalid()) {
                creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Null when the application check in onCreate failed.
        if (creationExtrasHolder != null) {
            // Release the creation extras once the activity is destroyed.
            creationExtrasHolder.extras = null;
        }
    }

    public volatile ActivityComponentManager componentInstance;
    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Returns the lazily created {@link ActivityComponentManager} instance.
     */
    public final ActivityComponentManager componentManager() {
        // Double-checked locking; volatile makes sure other threads see a fully built manager.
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
        // Every call returns the component of the single cached manager.
        return componentManager().generatedComponent();
    }
}
