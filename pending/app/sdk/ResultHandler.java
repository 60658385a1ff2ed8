/*
 * Contract for processing a value with a continuation, deciding on retries, and transforming
 * results.
 */
package app.sdk;

public interface ResultHandler {
    Object process(Object obj, ContinuationHandle continuation);

    boolean isRetryable(Throwable th);

    Object transform(Object obj);
}
