package app;

import app.sdk.Function0;
import app.sdk.LambdaBase;

public final class AuthSignatureSetLog extends LambdaBase implements Function0 {
    public final String signature;

    public AuthSignatureSetLog(String str) {
        super(0);
        this.signature = str;
    }

    @Override
    public final Object invoke() {
        // The signature itself is never logged; only whether it was present.
        return "Set sdk auth signature on changeUser call: " + (this.signature == null ? null : "[redacted]");
    }
}
