/*
 * No-argument function that builds a log message about jank statistics for a window, picking the
 * verb from kind.
 */
package app.sdk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.view.Window;

public final class JankStatsLogger extends Lambda implements Function0 {
    public final int kind;
    public final Window window;

    public JankStatsLogger(Window window, int kind) {
        super(0);
        this.kind = kind;
        this.window = window;
    }

    @Override // app.sdk.Function0
    public final Object invoke() {
        // 0 gives disabling and 1 gives resuming; any other value, such as 2 or -1, gives
        // starting.
        switch (this.kind) {
            case 0:
                return "Disabling jankStats for window " + this.window;
            case 1:
                return "Resuming jankStats for window " + this.window;
            default:
                return "Starting jankStats for window " + this.window;
        }
    }
}
