package app.sdk;

import kotlinx.coroutines.internal.SystemPropsKt;

public abstract class FlowDefaults {
    public static final int concurrency;

    static {
        // The lookup reads a value from 1 to Integer.MAX_VALUE, defaulting to 16.
        concurrency = SystemPropsKt.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16, 1, Integer.MAX_VALUE);
    }
}
