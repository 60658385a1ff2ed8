/*
 * Singleton message supplier saying no test-triggered actions were found.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoTestTriggersLog extends Lambda implements Function0 {
    public static final NoTestTriggersLog INSTANCE = new NoTestTriggersLog();

    public NoTestTriggersLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "No test triggered actions found.";
    }
}
