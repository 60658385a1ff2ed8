/*
 * Singleton message supplier for a failed getMethodQuietly lookup.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MethodLookupFailedLog extends Lambda implements Function0 {
    public static final MethodLookupFailedLog INSTANCE = new MethodLookupFailedLog();

    public MethodLookupFailedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed getMethodQuietly";
    }
}
