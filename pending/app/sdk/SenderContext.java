/*
 * Pairs an HttpSender with a SemaphoreToken that getCoroutineContext returns unchanged. Both must
 * be non-null at construction.
 */
package app.sdk;

public final class SenderContext implements CoroutineScope {
    public final HttpSender httpSendSender;
    public final SemaphoreToken coroutineContext;

    public SenderContext(HttpSender httpSendSender, SemaphoreToken coroutineContext) {
        Intrinsics.checkNotNullParameter(httpSendSender, "httpSendSender");
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.httpSendSender = httpSendSender;
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final SemaphoreToken getCoroutineContext() {
        return this.coroutineContext;
    }
}
