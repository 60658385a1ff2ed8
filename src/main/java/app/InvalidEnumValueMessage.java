/*
 * Builds log text naming a string that could not be turned into an enum value, formatting it only
 * when invoked.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class InvalidEnumValueMessage extends Lambda implements  Function0 {
    public final String value;

    public InvalidEnumValueMessage(String param) {
        super(0);
        value = param;
    }

    @Override
    public final Object invoke() {
        return "Failed to create valid enum from string: " + value;
    }
}
