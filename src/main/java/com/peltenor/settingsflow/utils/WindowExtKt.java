package com.peltenor.settingsflow.utils;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.peltenor.flowcore.utils.ColourUtilsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Window helpers that set system bar colours and choose light or dark icons from the colour's
 * darkness.
 */
public final class WindowExtKt {

    /**
     * Configures the status bar by setting the color and adjusting the appearance of icons and text based on the color's darkness.
     *
     * @param color The desired status bar color.
     */
    public static final void configureStatusBar(Window window, int color) {
        Intrinsics.checkNotNullParameter(window, "<this>");

        // Reads the existing flags so that only the light-status-bar bit changes and other
        // visibility flags are kept.
        int currentFlags = window.getDecorView().getSystemUiVisibility();

        int flags;
        // Apply the new flags
        if (ColourUtilsKt.isColorDark(color)) {
            // A dark background needs light icons, so the light-status-bar bit is cleared.
            flags = currentFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags = currentFlags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }

        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(color);
    }

    public static final void configureNavigationBar(Window window, int color) {
        int flags;
        Intrinsics.checkNotNullParameter(window, "<this>");

        // For SDK < 26 (Android 8.0)
        if (Build.VERSION.SDK_INT < 26) {
            if (ColourUtilsKt.isColorDark(color)) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            }
            window.setNavigationBarColor(color);
        }

        // For SDK >= 26 (Android 8.0 and above)
        if (Build.VERSION.SDK_INT >= 26) {
            int currentFlags = window.getDecorView().getSystemUiVisibility();

            // Apply the new flags
            if (ColourUtilsKt.isColorDark(color)) {
                flags = currentFlags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            } else {
                // A light background needs dark icons, so the light-navigation-bar bit is set.
                flags = currentFlags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }

            window.getDecorView().setSystemUiVisibility(flags);
            window.setNavigationBarColor(color);
        }
    }

    public static final void toggleNavigationBar(Window window, int color) {
        Intrinsics.checkNotNullParameter(window, "<this>");

        // For SDK < 26 (Android 8.0)
        if (Build.VERSION.SDK_INT < 26) {
            if (ColourUtilsKt.isColorDark(color)) {
                window.setNavigationBarColor(color);
            }
        }

        // For SDK >= 26 (Android 8.0 and above)
        if (Build.VERSION.SDK_INT >= 26) {
            // The return value is ignored, because the flags below replace the current ones
            // entirely.
            window.getDecorView().getSystemUiVisibility();

            int newFlags;
            // Replace the flags rather than combining them with the current ones
            if (ColourUtilsKt.isColorDark(color)) {
                // Replacing the flags drops any other visibility bits already set, such as the
                // light status bar.
                newFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            } else {
                newFlags = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }

            window.getDecorView().setSystemUiVisibility(newFlags);
            window.setNavigationBarColor(color);
        }
    }

    public static final void setToMaxScreenBrightness(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");
        // 1.0f is full brightness, and it applies only while this window is shown. setAttributes
        // is needed for the change to take effect.
        window.getAttributes().screenBrightness = 1.0f;
        window.setAttributes(window.getAttributes());
    }

    public static final void clearLightStatusBar(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");

        int currentFlags = window.getDecorView().getSystemUiVisibility();
        int newFlags = currentFlags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        window.getDecorView().setSystemUiVisibility(newFlags);
    }

    public static final void setLightStatusBar(Window window) {
        Intrinsics.checkNotNullParameter(window, "<this>");

        // This overwrites all other visibility flags rather than adding to them.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
