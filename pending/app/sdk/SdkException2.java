/*
 * Specializes IllegalSizeException; its constructors pass an optional message or cause to the
 * superclass.
 */
package app.sdk;

public final class SdkException2 extends IllegalSizeException {

    public SdkException2() {
        super();
    }

    public SdkException2(Throwable cause) {
        super(cause);
    }

    public SdkException2(String message) {
        super(message);
    }

    public SdkException2(Throwable cause, int flags) {
        super(cause);
    }
}
