/*
 * A stateless lambda returning a fixed message about registering with the ADM server; one shared
 * INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdmRegistrationLog extends Lambda implements Function0 {
    public static final AdmRegistrationLog INSTANCE = new AdmRegistrationLog();

    public AdmRegistrationLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Registering with ADM server...";
    }
}
