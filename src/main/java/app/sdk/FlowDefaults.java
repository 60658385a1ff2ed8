package app.sdk;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {
    public static final int concurrency;

    static {
        // Always 0; the lookup below reads a value from 1 to Integer.MAX_VALUE, defaulting to 16,
        // and discards it.
        concurrency = 0;
        // The property is still looked up, but its result is not kept.
        SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
