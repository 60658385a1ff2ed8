/*
 * Singleton message supplier saying ADM manifest requirements are not met and no ADM registration
 * will happen.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdmRequirementsNotMetLog extends Lambda implements Function0 {
    /**
     * One stateless instance serves every call.
     */
    public static final AdmRequirementsNotMetLog INSTANCE = new AdmRequirementsNotMetLog();

    public AdmRequirementsNotMetLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "ADM manifest requirements not met. Braze will not register for ADM.";
    }
}
