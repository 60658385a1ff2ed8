/*
 * Supplies the fixed log message for a properties key that is null or only whitespace, which means
 * the property is not added. The single INSTANCE is shared.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrazePropertiesKeyNullLog extends Lambda implements Function0 {
    public static final BrazePropertiesKeyNullLog INSTANCE = new BrazePropertiesKeyNullLog();

    public BrazePropertiesKeyNullLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "The BrazeProperties key cannot be null or contain only whitespaces. Not adding property.";
    }
}
