/*
 * A stateless lambda returning a fixed message about attempting to unlock server config info; one
 * shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServerConfigUnlockLog extends Lambda implements Function0 {
    public static final ServerConfigUnlockLog INSTANCE = new ServerConfigUnlockLog();

    public ServerConfigUnlockLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Attempting to unlock server config info";
    }
}
