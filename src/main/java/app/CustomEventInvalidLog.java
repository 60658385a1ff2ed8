/*
 * Builds the log line for a custom event whose name was invalid. The name is read from a shared
 * Ref.ObjectRef when invoke runs.
 */
package app;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomEventInvalidLog extends Lambda implements Function0 {

    public final Ref.ObjectRef eventName;

    public CustomEventInvalidLog(Ref.ObjectRef errorHolder) {
        super(0);
        this.eventName = errorHolder;
    }

    @Override
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Logged custom event with name ");

        // The holder's element is cast to String, so any other type stored there makes invoke
        // throw ClassCastException.
        return LogMessageBuilder.build(sb, (String) this.eventName.element, " was invalid. Not logging custom event to Braze.");
    }
}
