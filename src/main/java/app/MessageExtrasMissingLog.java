/*
 * Fixed log message for a message whose extras field was not found. The shared INSTANCE holds no
 * state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MessageExtrasMissingLog extends Lambda implements Function0 {
    public static final MessageExtrasMissingLog INSTANCE = new MessageExtrasMissingLog();

    public MessageExtrasMissingLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Message extras field not found";
    }
}
