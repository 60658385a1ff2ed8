/*
 * Supplies the fixed log message for an exception caught while building attribution data JSON. The
 * stateless INSTANCE is shared by all callers.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AttributionDataJsonErrorLog extends Lambda implements Function0 {
    public static final AttributionDataJsonErrorLog INSTANCE = new AttributionDataJsonErrorLog();

    public AttributionDataJsonErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Caught exception creating AttributionData Json.";
    }
}
