/*
 * Builds the log line for a failed custom long attribute, passing the attribute key and a closing
 * period to LogCharMessageBuilder.build.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomLongAttributeFailureLog extends Lambda implements Function0 {

    public final String attributeKey;

    public CustomLongAttributeFailureLog(String str) {
        super(0);
        this.attributeKey = str;
    }

    @Override
    public final Object invoke() {
        return LogCharMessageBuilder.build(new StringBuilder("Failed to set custom long attribute "), this.attributeKey, '.');
    }
}
