/*
 * Base class that hooks Hilt injection into PinActivity. The constructor registers a
 * context-available listener that calls inject(). inject() gets the component from a lazily
 * created ActivityComponentManager and injects the PinActivity once. After super.onCreate, the
 * SavedStateHandleHolder is fetched from the same manager and is cleared in onDestroy. The default
 * view-model factory is Hilt's activity factory wrapped around the superclass factory, and
 * subclasses must supply trackerScreenName.
 */
package com.peltenor.peltenor.di.gift;

import android.content.Context;
import android.os.Bundle;

import app.sdk.BaseActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_PinActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    public Hilt_PinActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PinActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // This is skipped when the application holds no generated component, which leaves
        // savedStateHandleHolder null so that onDestroy does nothing.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder holder = lazyComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder gets this activity's default view-model creation extras; a valid
            // holder is left untouched.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
                return;
            }
            return;
        }
    }

    @Override
    public final Object generatedComponent() {
        return lazyComponentManager().generatedComponent();
    }

    public ActivityComponentManager componentManager() {
        return lazyComponentManager();
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    public final ActivityComponentManager lazyComponentManager() {
        // The volatile read plus a recheck under the lock means concurrent first calls create only
        // one manager, and later calls take no lock.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public void inject() {
        // The flag flips before the injector call, so a repeated context callback does nothing and
        // an exception during injection is not retried.
        if (!this.injected) {
            this.injected = true;
            ((PinActivity_GeneratedInjector) generatedComponent()).injectPinActivity((PinActivity) this);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public abstract String trackerScreenName();
}
