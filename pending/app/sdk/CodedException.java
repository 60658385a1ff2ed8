/*
 * Exception that carries an integer code beside its message, fixed at construction; the
 * message-only constructor uses -1 as the code, and one constructor also chains a cause of this
 * same type.
 */
package app.sdk;

public final class CodedException extends SdkException {

    public final int code;

    public CodedException(String message) {
        super(message);

        this.code = -1;
    }

    public CodedException(int code, String message) {
        super(message);

        this.code = code;
    }

    public CodedException(int code, String message, int extra) {
        super(message);

        this.code = code;
    }

    public CodedException(int code, String message, CodedException cause) {
        super(message, cause);

        this.code = code;
    }
}
