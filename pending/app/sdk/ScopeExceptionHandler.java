/*
 * Handles exceptions raised in a coroutine scope, with kind choosing the path: 0 reports to
 * analytics, 1 and 2 drop the exception, and any other value passes it to the telemetry error
 * callback when one is set.
 */
package app.sdk;

public final class ScopeExceptionHandler extends ContextElementBase implements ErrorHandler {
    public final int kind;

    public ScopeExceptionHandler(ContextKey key, int dartGenerator) {
        super(key);
        this.kind = dartGenerator;
    }

    @Override
    public final void handleException(SemaphoreToken context, Throwable exception) {
        switch (this.kind) {
            case 0:
                // Sends a fixed message and event name, a description of the exception and a
                // callback holding the exception.
                AnalyticsErrorReporter.reportError(null, exception, "Caught Exception in Analytics Scope", "analytics_mobile.invoke.error", BoundsChecker.describe(exception), new ThrowableCallback(exception, 5));
                return;
            case 1:
            case 2:
                break;
            default:
                TelemetryHooks hooks = TelemetryHooks.INSTANCE;
                ErrorCallback callback = TelemetryHooks.errorCallback;
                if (callback != null) {
                    // The original exception becomes the cause behind a message such as "Caught
                    // Exception in Telemetry Scope: timeout"; a null message reads "null".
                    StringBuilder sb = new StringBuilder();
                    sb.append("Caught Exception in Telemetry Scope: ");
                    sb.append(exception.getMessage());
                    callback.invoke(new Exception(sb.toString(), exception));
                }
                break;
        }
    }

    private void onTelemetryError(SemaphoreToken context, Throwable exception) {
    }

    private void onAnalyticsError(SemaphoreToken context, Throwable exception) {
    }
}
