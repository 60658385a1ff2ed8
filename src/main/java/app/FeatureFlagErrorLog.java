/*
 * Supplies the fixed log message for missing required feature flag fields, which disables feature
 * flags. One shared INSTANCE serves all callers.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureFlagErrorLog extends Lambda implements Function0 {
    public static final FeatureFlagErrorLog INSTANCE = new FeatureFlagErrorLog();

    public FeatureFlagErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error getting required feature flag fields. Disabling feature flags.";
    }
}
