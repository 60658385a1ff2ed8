/*
 * BaseException that carries a message string, checked for null at construction.
 */
package app.sdk;

public final class MessageException3 extends BaseException {
    public final String message;

    public MessageException3(String str) {
        super();
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }
}
