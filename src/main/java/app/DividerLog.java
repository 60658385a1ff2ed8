/*
 * A stateless lambda returning one fixed divider line made only of asterisks; one shared INSTANCE
 * serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DividerLog extends Lambda implements Function0 {
    public static final DividerLog INSTANCE = new DividerLog();

    public DividerLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "******************************************************************";
    }
}
