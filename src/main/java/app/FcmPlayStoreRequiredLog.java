/*
 * Fixed log message saying cloud messaging needs the store app to be installed on the device. It
 * is stateless, so the shared INSTANCE can be reused.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FcmPlayStoreRequiredLog extends Lambda implements Function0 {
    public static final FcmPlayStoreRequiredLog INSTANCE = new FcmPlayStoreRequiredLog();

    public FcmPlayStoreRequiredLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Firebase Cloud Messaging requires the Google Play Store to be installed.";
    }
}
