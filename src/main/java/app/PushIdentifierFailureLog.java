/*
 * A stateless lambda returning a fixed message that a push identifier could not be validated and
 * stored; one shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushIdentifierFailureLog extends Lambda implements Function0 {
    public static final PushIdentifierFailureLog INSTANCE = new PushIdentifierFailureLog();

    public PushIdentifierFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to validate and store push identifier";
    }
}
