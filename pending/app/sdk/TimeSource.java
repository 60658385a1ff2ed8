/*
 * Timing contract: a suspendable delay, a backoff computed from initial delay, retry count and
 * strategy, a readiness check, and its context element.
 */
package app.sdk;

public interface TimeSource {
    Object delay(long time, ChainedDivideCoroutine coroutine, Continuation2 continuation);
    long computeDelay(long initialDelay, int retryCount, BackoffStrategy policy);
    boolean isReady();
    CoroutineContextElement getSource();
}
