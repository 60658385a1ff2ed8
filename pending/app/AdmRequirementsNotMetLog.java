package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

/**
 * Stateless supplier logged when ADM manifest requirements are missing.
 */
public final class AdmRequirementsNotMetLog extends LambdaBase implements Function0 {
    public static final AdmRequirementsNotMetLog INSTANCE = new AdmRequirementsNotMetLog();

    public AdmRequirementsNotMetLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "ADM manifest requirements not met. Braze will not register for ADM.";
    }
}
