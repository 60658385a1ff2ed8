/*
 * Supplies the fixed log message for the push max step, which is skipped because it was already
 * requested this session. The stateless INSTANCE is shared.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushMaxRequestedLog extends Lambda implements Function0 {
    public static final PushMaxRequestedLog INSTANCE = new PushMaxRequestedLog();

    public PushMaxRequestedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Push Max already requested for this session. Not requesting again.";
    }

}
