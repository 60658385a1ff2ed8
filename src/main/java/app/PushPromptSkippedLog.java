/*
 * Supplies the fixed log message for a permission prompt that would not display, so no request is
 * made. One shared INSTANCE serves all callers.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PushPromptSkippedLog extends Lambda implements Function0 {
    public static final PushPromptSkippedLog INSTANCE = new PushPromptSkippedLog();

    public PushPromptSkippedLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Permission prompt would not display, not attempting to request push permission prompt.";
    }
}
