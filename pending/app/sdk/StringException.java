/*
 * Exception carrying only a message, passed unchanged to IllegalSizeException.
 */
package app.sdk;

public final class StringException extends IllegalSizeException {
    public StringException(String str) {
        super(str);
    }
}
