/*
 * Runs a Compose screen inside a Hilt-managed activity. The constructor registers an injector
 * listener. onCreate applies edge-to-edge bar styles, then runs performOnCreate to call
 * super.onCreate and set up the saved-state holder, then sets LabContent as the composition. A
 * lazily built ActivityComponentManager backs generatedComponent and supplies the saved-state
 * holder, which onDestroy clears.
 */
package com.peltenor.lab.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.ViewModelProvider;

import app.sdk.ActivityInjector;
import app.sdk.LabContent;
import app.sdk.LabLocalDataSource;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public final class PeltenorLabActivity extends ComponentActivity implements GeneratedComponentManagerHolder {

    public LabLocalDataSource contextHolder;

    public final Object lock = new Object();
    /**
     * volatile lets the unlocked first check in componentManager see a fully built manager once
     * another thread has published it.
     */
    public volatile ActivityComponentManager componentManagerInstance;
    public boolean injected = false;
    public SavedStateHandleHolder savedStateHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Passes the superclass's default factory to Hilt's getActivityFactory, and the factory it
     * returns is the one ViewModels in this activity are created with.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void performOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application is itself a component holder; otherwise
        // savedStateHolder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManagerHolder) {
            SavedStateHandleHolder handle = componentManager().getSavedStateHandleHolder();
            this.savedStateHolder = handle;
            if (handle.isInvalid()) {
                handle.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Lazily created once, guarded by double-checked locking.
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance;
    }

    public PeltenorLabActivity() {
        // Registered in the constructor so the listener already exists when ComponentActivity's
        // onCreate dispatches context availability, which happens inside performOnCreate and
        // before setContent.
        this.addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Opaque white in ARGB, passed as both colours of the light status bar style.
        int lightColor = 0xFFFFFFFF;
        SystemBarStyle statusBarStyle = SystemBarStyle.light(lightColor, lightColor);
        // Opaque black in ARGB for the dark navigation bar style.
        int darkColor = 0xFF000000;
        SystemBarStyle navigationBarStyle = SystemBarStyle.dark(darkColor);
        // Bar styles must be applied before performOnCreate and setContent so the first frame
        // already has them (EdgeToEdge picks the styler for the running API level).
        EdgeToEdge.enable(this, statusBarStyle, navigationBarStyle);

        performOnCreate(savedInstanceState);

        // No parent composition context is given, so the activity's content starts its own
        // composition.
        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1921928117, true, new LabContent(this, 1)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder handle = this.savedStateHolder;
        if (handle != null) {
            handle.clear();
        }
    }
}
