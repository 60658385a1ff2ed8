/*
 * IOException subtype built from a message alone, with no cause attached.
 */
package app.sdk;

import java.io.IOException;

public final class SdkIOException extends IOException {
    public SdkIOException(String message) {
        super(message);
    }
}
