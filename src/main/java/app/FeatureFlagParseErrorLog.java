/*
 * Lazily supplies the log line for an exception while parsing stored feature flags. The raw stored
 * JSON text is appended as given.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeatureFlagParseErrorLog extends Lambda implements Function0 {
    public final String storedFlagsJson;

    public FeatureFlagParseErrorLog(String storedFlagsJson) {
        super(0);
        this.storedFlagsJson = storedFlagsJson;
    }

    @Override
    public final Object invoke() {
        return "Encountered unexpected exception while parsing stored feature flags: " + this.storedFlagsJson;
    }
}
