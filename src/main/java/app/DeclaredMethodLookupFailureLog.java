/*
 * A stateless lambda returning a fixed message that getDeclaredMethodQuietly failed; one shared
 * INSTANCE serves every caller, since it holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DeclaredMethodLookupFailureLog extends Lambda implements Function0 {
    public static final DeclaredMethodLookupFailureLog INSTANCE = new DeclaredMethodLookupFailureLog();

    public DeclaredMethodLookupFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed getDeclaredMethodQuietly";
    }
}
