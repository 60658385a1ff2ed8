/*
 * Supplies the fixed log message for an action type that is null or blank. The stateless INSTANCE
 * is shared by all callers.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionTypeBlankLog extends Lambda implements Function0 {
    public static final ActionTypeBlankLog INSTANCE = new ActionTypeBlankLog();

    public ActionTypeBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Action Type cannot be null or blank.";
    }

}
