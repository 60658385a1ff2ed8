/*
 * Fixed log message announcing a push delivery event flush. It is stateless, so the shared
 * INSTANCE can be reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushDeliveryFlushLog extends Lambda implements Function0 {
    public static final PushDeliveryFlushLog INSTANCE = new PushDeliveryFlushLog();

    public PushDeliveryFlushLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Performing push delivery event flush";
    }
}
