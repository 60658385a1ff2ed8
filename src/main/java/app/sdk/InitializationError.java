/*
 * Error type with a message and an optional cause, extending Error rather than Exception.
 */
package app.sdk;

public final class InitializationError extends Error {
    public InitializationError(String str) {
        super(str);
    }

    public InitializationError(String str, Throwable th) {
        super(str, th);
    }
}
