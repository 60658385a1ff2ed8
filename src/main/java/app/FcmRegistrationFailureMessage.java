/*
 * Supplies the fixed log text for a failed Firebase Cloud Messaging registration; it captures
 * nothing, so one shared instance serves all callers.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FcmRegistrationFailureMessage extends Lambda implements  Function0 {
    public static final FcmRegistrationFailureMessage instance = new FcmRegistrationFailureMessage();

    public FcmRegistrationFailureMessage() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Failed to register for Firebase Cloud Messaging";
    }
}
