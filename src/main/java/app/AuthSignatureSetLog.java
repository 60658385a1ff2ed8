/*
 * Lazily builds a log line for a signature set on changeUser without exposing it. A non-null
 * signature shows as "[redacted]" and a null one shows as "null".
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AuthSignatureSetLog extends Lambda implements Function0 {
    public final String signature;

    public AuthSignatureSetLog(String str) {
        super(0);
        this.signature = str;
    }

    @Override
    public final Object invoke() {
        return "Set sdk auth signature on changeUser call: " + (this.signature == null ? null : "[redacted]");
    }
}
