/*
 * Singleton message supplier saying storage holds no open session.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoStoredSessionLog extends Lambda implements Function0 {
    public static final NoStoredSessionLog INSTANCE = new NoStoredSessionLog();

    public NoStoredSessionLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No stored open session in storage.";
    }
}
