/*
 * Sets a window up for drawing behind the system bars: decor fitting is turned off, each bar gets
 * its style's dark or light scrim according to its flag, and an insets controller picked by SDK
 * level sets the light-appearance flags.
 */
package app.sdk;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarStyler extends EdgeToEdgeBase {
    @Override
    public void setUp(BarStyle statusBarStyle, BarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        Intrinsics.checkNotNullParameter(statusBarStyle, "statusBarStyle");
        Intrinsics.checkNotNullParameter(navigationBarStyle, "navigationBarStyle");
        Intrinsics.checkNotNullParameter(window, "window");
        Intrinsics.checkNotNullParameter(view, "view");
        PlatformUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarIsDark ? statusBarStyle.darkScrim : statusBarStyle.lightScrim);
        window.setNavigationBarColor(navigationBarIsDark ? navigationBarStyle.darkScrim : navigationBarStyle.lightScrim);
        WindowCompatUtils.prepareStatusBar(window);
        WindowCompatUtils.prepareNavigationBar(window);
        PortWrapper portWrapper = new PortWrapper(view);
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsControllerImpl controller;
        // Level 30 and up uses the window's own insets controller, which the platform first offers
        // at that level; 26 to 29 and below 26 use window-based variants.
        if (sdkInt >= 30) {
            InsetsControllerApi30 api30Controller = new InsetsControllerApi30(window.getInsetsController(), portWrapper);
            controller = api30Controller;
            api30Controller.window = window;
        } else if (sdkInt >= 26) {
            controller = new InsetsControllerApi26(window, portWrapper);
        } else {
            controller = new InsetsControllerApi23(window, portWrapper);
        }
        // Appearance is the inverse of the dark flag: a dark status bar gets light-status-bar
        // appearance false.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
