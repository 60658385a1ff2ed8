/*
 * Checked exception carrying a message and a cause, both passed straight to Exception.
 */
package app.sdk;

public final class WrappedException2 extends Exception {
    public WrappedException2(String str, Throwable th) {
        super(str, th);
    }
}
