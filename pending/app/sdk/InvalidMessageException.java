/*
 * Exception subclass of DL1 that passes its message and cause to the parent and calls hH0.y on the
 * message.
 */
package app.sdk;

public final class InvalidMessageException extends DL1 {
    public InvalidMessageException(String str, Throwable th) {
        super(str, th);
        hH0.y(str, "message");
    }
}
