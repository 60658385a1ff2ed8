/*
 * Lazily supplies the log line for a property whose value type is unsupported.
 * LogCharMessageBuilder assembles it from the prefix, the property name and a closing period.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnsupportedPropertyTypeLog extends Lambda implements Function0 {
    public final String propertyName;

    public UnsupportedPropertyTypeLog(String propertyName) {
        super(0);
        this.propertyName = propertyName;
    }

    @Override
    public final Object invoke() {
        return LogCharMessageBuilder.build(new StringBuilder("Value type is not supported. Cannot add property "), this.propertyName, '.');
    }
}
