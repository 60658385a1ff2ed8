/*
 * Picks an insets controller implementation by API level: the window's WindowInsetsController from
 * 30 up, an API 26 variant from 26 to 29, and a base version below that, each given a PortWrapper
 * around the source view. The second constructor wraps an existing WindowInsetsController
 * directly.
 */
package app.sdk;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class InsetsControllerCompat {
    public final UrlUtils controller;

    public InsetsControllerCompat(View source, final Window window) {
        PortWrapper port = new PortWrapper(source);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            controller = new InsetsControllerImpl30(window.getInsetsController(), port);
            ((InsetsControllerImpl30) controller).window = window;
        } else if (sdkInt >= 26) {
            controller = new InsetsControllerImpl26(window, port);
        } else {
            controller = new InsetsControllerImpl(window, port);
        }
    }

    public InsetsControllerCompat(final WindowInsetsController emit) {
        // With no view available, the port is built from 0 and given a holder that carries the
        // supplied controller.
        PortWrapper port = new PortWrapper(0);
        ControllerHolder controller = new ControllerHolder(null);
        controller.controller = emit;
        port.holder = controller;

        this.controller = new InsetsControllerImpl30(emit, port);
    }
}
