/*
 * Lets a holder expose the Throwable it failed with through getFailure.
 */
package app.sdk;

public interface FailureProvider {
    Throwable getFailure();
}
