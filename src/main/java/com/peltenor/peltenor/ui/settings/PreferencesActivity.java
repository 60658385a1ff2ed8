/*
 * Hosts a preferences screen by placing a PreferencesFragment over the window's content area.
 * onCreate does the lazily created Hilt component and saved-state setup, and onDestroy clears that
 * holder after the base teardown.
 */
package com.peltenor.peltenor.ui.settings;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.peltenor.peltenor.R;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import app.sdk.ActivityInjector;
import app.sdk.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import app.sdk.PreferencesFragment;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public class PreferencesActivity extends BaseActivity implements GeneratedComponentManagerHolder {

    /**
     * Null unless onCreate ran under a component-holder Application, which the null check in
     * onDestroy covers.
     */
    public SavedStateHandleHolder extrasHolder;
    public volatile ActivityComponentManager componentHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public PreferencesActivity() {
        // Performs injection once the context becomes available
        addOnContextAvailableListener(new ActivityInjector(this, 14));
    }

    /**
     * Lazy, thread-safe creation: the second check inside the lock keeps two racing threads from
     * each building a manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentHolder == null) {
            Object lock;
            lock = this.componentLock;
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ActivityComponentManager(this);
                }
            }
        }
        return componentHolder;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The && short-circuits before the assignment when the Application is not a holder, so the
        // field then stays null.
        if (getApplication() instanceof GeneratedComponentManagerHolder
                && (extrasHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            extrasHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.extrasHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final int activityTitleResource() {
        return 0;
    }

    @Override
    public final int contentViewLayout() {
        return R.layout.activity_preferences;
    }

    @Override
    public final String trackerScreenName() {
        return "preferences";
    }

    @Override
    public final void doOnCreate(Bundle savedInstanceState) {
        // Uses the framework getFragmentManager, not the support one, with android.R.id.content as
        // the container, so the fragment fills the window's content area; commit schedules the
        // transaction rather than running it at once.
        getFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PreferencesFragment(0))
                .commit();
    }
}
