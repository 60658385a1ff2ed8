/*
 * Supplies the fixed log message written when a control in-app message is deserialized, through
 * one shared, stateless INSTANCE.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ControlMessageDeserializationLog extends Lambda implements Function0 {
    public static final ControlMessageDeserializationLog INSTANCE = new ControlMessageDeserializationLog();

    public ControlMessageDeserializationLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Deserializing control in-app message.";
    }
}
