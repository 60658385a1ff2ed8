/*
 * At class load, fills an int table indexed by Lifecycle.Event ordinal, mapping ON_CREATE,
 * ON_RESUME, ON_STOP and ON_DESTROY to 1 through 4. Other events stay 0. Each store has its own
 * try, so a missing constant leaves only its own slot 0.
 */
package app.sdk;

import androidx.lifecycle.Lifecycle;

/** Switch table from {@link LifecycleEvent} ordinals to case labels. */
public abstract class LifecycleSwitchMap {
    public static final int[] $SwitchMap$mdi$sdk$LifecycleEvent;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_CREATE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_STOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_DESTROY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$mdi$sdk$LifecycleEvent = map;
    }
}
