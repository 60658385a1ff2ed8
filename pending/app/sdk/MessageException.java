/*
 * AppException subclass whose only state is the message given to its parent.
 */
package app.sdk;

public final class MessageException extends AppException {

    public MessageException(String str) {
        super(str);
    }
}
