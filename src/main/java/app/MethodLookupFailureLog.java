/*
 * A stateless lambda returning a fixed message that getMethodQuietly failed; one shared INSTANCE
 * serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MethodLookupFailureLog extends Lambda implements Function0 {
    public static final MethodLookupFailureLog INSTANCE = new MethodLookupFailureLog();

    public MethodLookupFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed getMethodQuietly";
    }
}
