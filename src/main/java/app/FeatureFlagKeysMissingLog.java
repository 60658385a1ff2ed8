/*
 * Supplies the fixed log message for stored feature flag keys that could not be found, through one
 * shared, stateless INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureFlagKeysMissingLog extends Lambda implements Function0 {
    public static final FeatureFlagKeysMissingLog INSTANCE = new FeatureFlagKeysMissingLog();

    public FeatureFlagKeysMissingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to find stored Feature Flag keys.";
    }
}
