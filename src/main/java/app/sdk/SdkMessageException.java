/*
 * A checked exception carrying only a message, passed straight to Exception.
 */
package app.sdk;

public final class SdkMessageException extends Exception {
    public SdkMessageException(String message) {
        super(message);
    }
}
