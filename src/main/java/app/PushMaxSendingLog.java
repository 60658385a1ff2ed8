/*
 * A stateless lambda returning a fixed message that Push Max data is being sent; one shared
 * INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushMaxSendingLog extends Lambda implements Function0 {
    public static final PushMaxSendingLog INSTANCE = new PushMaxSendingLog();

    public PushMaxSendingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Sending Push Max data";
    }
}
