/*
 * Fixed log message for an unexpected exception while checking for the com.google.android.gsf
 * package. The shared INSTANCE holds no state.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GsfCheckFailureLog extends Lambda implements Function0 {
    public static final GsfCheckFailureLog INSTANCE = new GsfCheckFailureLog();

    public GsfCheckFailureLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Unexpected exception while checking for com.google.android.gsf";
    }
}
