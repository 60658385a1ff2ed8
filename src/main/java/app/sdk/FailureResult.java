/*
 * Holds the throwable of a failed operation as its error field.
 */
package app.sdk;

public final class FailureResult extends PlaceholderBase {

    public final Throwable error;

    public FailureResult(Throwable th) {
        this.error = th;
    }
}
