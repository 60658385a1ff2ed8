package com.peltenor.lab.ui;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

import app.sdk.ActivityComponentManager;
import app.sdk.ActivityInjector;
import app.sdk.ColorDefaults;
import app.sdk.ColorPalette;
import app.sdk.ComponentActivityKt;
import app.sdk.ComposableLambda;
import app.sdk.ComposeContent;
import app.sdk.ContentInvoker2;
import app.sdk.FlagsDecoder;
import app.sdk.GeneratedComponentHolder2;
import app.sdk.LabLocalDataSource;
import app.sdk.LongValue2;
import app.sdk.SavedStateHolder;
import app.sdk.StatusBarStyler;
import app.sdk.StatusBarStylerApi21;
import app.sdk.StatusBarStylerApi26;
import app.sdk.StatusBarStylerApi28;
import app.sdk.StatusBarStylerApi29;
import app.sdk.StatusBarStylerApi30;
import app.sdk.SystemBarStyle;
import app.sdk.ViewModelFactory;

/**
 * Activity hosting the lab screen; the component manager is created lazily and injection starts
 * once a context is available.
 */
public final class PeltenorLabActivity extends ComponentActivity implements GeneratedComponentHolder2 {

    public LabLocalDataSource contextHolder;

    public final Object lock = new Object();
    public volatile ActivityComponentManager componentManagerInstance;
    /**
     * Set by the injection path so injection happens at most once per instance.
     */
    public boolean injected = false;
    public SavedStateHolder savedStateHolder;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models can be produced through the generated
        // component.
        return FlagsDecoder.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs the platform onCreate, then attaches saved-state extras only when the application holds
     * a generated component.
     */
    public final void performOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getApplication() instanceof GeneratedComponentHolder2) {
            SavedStateHolder handle = componentManager().savedStateHolder();
            this.savedStateHolder = handle;
            // Extras are copied only when the holder reports ready; otherwise they stay as they
            // were.
            if (handle.isReady()) {
                handle.extras = getDefaultViewModelCreationExtras();
            }
        }
    }

    /**
     * The volatile field plus the second null check inside the lock ensures only one manager is
     * ever created even with concurrent callers.
     */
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
        // The listener fires when a context becomes available, before onCreate, so injection is
        // done before fields are used.
        this.addOnContextAvailableListener(new ActivityInjector(this, 15));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Both light and dark arguments of each bar style use the same color, so the bars look the
        // same in either theme.
        int lightColor = ContentInvoker2.toArgb(ColorPalette.LIGHT);
        SystemBarStyle statusBarStyle = new SystemBarStyle(lightColor, lightColor);
        int darkColor = ContentInvoker2.toArgb(LongValue2.DARK);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(darkColor, darkColor);
        int defaultScrim = ColorDefaults.defaultScrim;
        View decorView = getWindow().getDecorView();

        // Pick the system bar styler matching the running API level.
        int sdkInt = Build.VERSION.SDK_INT;
        StatusBarStyler styler;
        if (sdkInt >= 30) {
            styler = new StatusBarStylerApi30();
        } else if (sdkInt >= 29) {
            styler = new StatusBarStylerApi29();
        } else if (sdkInt >= 28) {
            styler = new StatusBarStylerApi28();
        } else if (sdkInt >= 26) {
            styler = new StatusBarStylerApi26();
        } else {
            styler = new StatusBarStylerApi21();
        }
        Window window = getWindow();
        // Bar styles must be applied before performOnCreate and setContent so the first frame
        // already has them.
        styler.applyBarStyles(statusBarStyle, navigationBarStyle, window, decorView, true, true);
        Window adjustedWindow = getWindow();
        styler.adjustWindow(adjustedWindow);

        // The superclass onCreate runs here, after window styling and before content is set.
        performOnCreate(savedInstanceState);

        ComponentActivityKt.setContent(this, new ComposableLambda(1921928117, new ComposeContent(this, 1), true));
    }

    @Override
    public final void onDestroy() {
        // Extras are cleared on destroy so the holder does not keep references from this activity
        // past its lifetime.
        super.onDestroy();
        SavedStateHolder handle = this.savedStateHolder;
        if (handle != null) {
            handle.extras = null;
        }
    }
}
