/*
 * Fixed log message for a throwable caught while pretty-printing JSON, after which a blank string
 * is returned. The shared INSTANCE holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PrettyPrintFailureLog extends Lambda implements Function0 {
    public static final PrettyPrintFailureLog INSTANCE = new PrettyPrintFailureLog();

    public PrettyPrintFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Caught Throwable while generating pretty printed json. Returning blank string.";
    }
}
