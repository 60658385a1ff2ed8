/*
 * Supplies the fixed log message for an action id that is null or blank. One shared INSTANCE
 * serves every caller because it holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionIdBlankLog extends Lambda implements Function0 {
    public static final ActionIdBlankLog INSTANCE = new ActionIdBlankLog();

    public ActionIdBlankLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Action ID cannot be null or blank.";
    }
}
