/*
 * A stateless lambda returning a fixed message recording a call to shut down the request
 * framework; one shared INSTANCE serves every caller.
 */
package app;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestFrameworkShutdownLog extends Lambda implements Function0 {
    public static final RequestFrameworkShutdownLog INSTANCE = new RequestFrameworkShutdownLog();

    public RequestFrameworkShutdownLog() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "Got call to shutdown request framework";
    }
}
