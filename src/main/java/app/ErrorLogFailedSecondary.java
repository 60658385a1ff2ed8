/*
 * Second singleton message supplier with the same "Failed to log error." text.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogFailedSecondary extends Lambda implements Function0 {
    public static final ErrorLogFailedSecondary INSTANCE = new ErrorLogFailedSecondary();

    public ErrorLogFailedSecondary() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to log error.";
    }
}
