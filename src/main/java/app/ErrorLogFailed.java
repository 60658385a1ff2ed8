/*
 * Singleton message supplier with the text "Failed to log error."
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorLogFailed extends Lambda implements Function0 {
    public static final ErrorLogFailed INSTANCE = new ErrorLogFailed();

    public ErrorLogFailed() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to log error.";
    }
}
