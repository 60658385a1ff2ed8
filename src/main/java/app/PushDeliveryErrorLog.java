/*
 * Singleton message supplier for an error while scheduling push delivery.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushDeliveryErrorLog extends Lambda implements Function0 {
    public static final PushDeliveryErrorLog INSTANCE = new PushDeliveryErrorLog();

    public PushDeliveryErrorLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Error scheduling push delivery";
    }
}
