/*
 * Lazily supplies the log line for a custom attribute value of an unsupported type. The value's
 * string form is appended, so a null shows as "null".
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnsupportedAttributeTypeLog extends Lambda implements Function0 {
    public final Object unsupportedValue;

    public UnsupportedAttributeTypeLog(Object obj) {
        super(0);
        this.unsupportedValue = obj;
    }

    @Override
    public final Object invoke() {
        return "Could not add unsupported custom attribute type with value: " + this.unsupportedValue;
    }
}
