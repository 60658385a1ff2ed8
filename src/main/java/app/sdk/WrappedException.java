/*
 * Checked exception wrapping a cause, whose message Exception derives from that cause.
 */
package app.sdk;

public final class WrappedException extends Exception {
    public WrappedException(Throwable th) {
        super(th);
    }
}
