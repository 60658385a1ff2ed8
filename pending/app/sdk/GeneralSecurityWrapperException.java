/*
 * Wraps a GeneralSecurityException with a message by passing both to GeneralWrapperException's
 * constructor.
 */
package app.sdk;

import java.security.GeneralSecurityException;

public final class GeneralSecurityWrapperException extends GeneralWrapperException {

    private static final long serialVersionUID = 1L;

    public GeneralSecurityWrapperException(String msg, GeneralSecurityException cause) {
        super(msg, cause);
    }
}
