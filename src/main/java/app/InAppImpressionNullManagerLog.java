/*
 * Supplies the fixed log message for an in-app message impression that cannot be logged because
 * the manager is null. The stateless INSTANCE is shared.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InAppImpressionNullManagerLog extends Lambda implements Function0 {
    public static final InAppImpressionNullManagerLog INSTANCE = new InAppImpressionNullManagerLog();

    public InAppImpressionNullManagerLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Cannot log an in-app message impression because the BrazeManager is null.";
    }
}
