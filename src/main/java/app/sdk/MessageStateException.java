/*
 * An IllegalStateException whose getMessage returns the text stored here, not a message passed to
 * the superclass.
 */
package app.sdk;

public final class MessageStateException extends IllegalStateException {
    public final String message;

    public MessageStateException(String message) {
        this.message = message;
    }

    @Override
    public final String getMessage() {
        return message;
    }
}
