/*
 * Activity lifecycle callbacks that detect when the app as a whole enters or leaves the foreground
 * and log timestamped events into a shared SessionStats. onActivityStarted and onActivityStopped
 * keep a running count of started activities. A change from 0 to 1 is logged as "<millis>|true"
 * and a change from 1 to 0 as "<millis>|false", but only when the device is unlocked and
 * interactive. A stop caused by a configuration change is remembered, so the restart that follows
 * is not counted as a new entry. Stops in multi-window mode are logged separately.
 */
package app.sdk;

import android.app.Activity;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.PowerManager;

public final class ScreenStateTracker implements Application.ActivityLifecycleCallbacks {
    public final SessionStats tracker;
    public final KeyguardManager keyguardManager;
    public final PowerManager powerManager;

    public ScreenStateTracker(SessionStats stats, Context context) {
        tracker = stats;
        // The keyguard service is fetched through the application context and the power service
        // through the given context. Both are queried again on every transition.
        keyguardManager = (KeyguardManager) context.getApplicationContext().getSystemService("keyguard");
        powerManager = (PowerManager) context.getSystemService("power");
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        SessionStats tracker = this.tracker;
        int i = tracker.startedCount + 1;
        tracker.startedCount = i;
        // Example: the first activity starts, the count goes from 0 to 1 and the last stop was not
        // a configuration change, so an event may be logged. A second activity taking the count
        // from 1 to 2 logs nothing.
        if (i == 1 && !tracker.changingConfigurations) {
            KeyguardManager keyguardManager = this.keyguardManager;
            PowerManager powerManager = this.powerManager;
            boolean locked = keyguardManager.isDeviceLocked();
            boolean interactive = powerManager.isInteractive();
            if (!locked && interactive) {
                tracker.foregroundEvents.add(System.currentTimeMillis() + "|true");
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        SessionStats tracker = this.tracker;
        try {
            // Any failure from the multi-window check is caught, so the count update below still
            // runs.
            if (activity.isInMultiWindowMode()) {
                tracker.multiWindowEvents.add(System.currentTimeMillis() + "|true");
            }
        } catch (Throwable e) {
            e.getLocalizedMessage();
        }
        boolean isChangingConfigurations = activity.isChangingConfigurations();
        // Stored before the decrement, so the next onActivityStarted can tell whether this stop
        // came from a configuration change.
        tracker.changingConfigurations = isChangingConfigurations;
        int i = tracker.startedCount - 1;
        tracker.startedCount = i;
        if (i == 0 && !isChangingConfigurations) {
            KeyguardManager keyguardManager = this.keyguardManager;
            PowerManager powerManager = this.powerManager;
            boolean locked = keyguardManager.isDeviceLocked();
            boolean interactive = powerManager.isInteractive();
            if (!locked && interactive) {
                tracker.foregroundEvents.add(System.currentTimeMillis() + "|false");
            }
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
