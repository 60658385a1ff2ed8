/*
 * Lazily supplies the log line for a custom double attribute that could not be set.
 * LogCharMessageBuilder assembles it from the prefix, the key and a closing period.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomDoubleAttributeFailureLog extends Lambda implements Function0 {
    public final String attributeKey;

    public CustomDoubleAttributeFailureLog(String attributeKey) {
        super(0);
        this.attributeKey = attributeKey;
    }

    @Override
    public final Object invoke() {
        return LogCharMessageBuilder.build(new StringBuilder("Failed to set custom double attribute "), this.attributeKey, '.');
    }
}
