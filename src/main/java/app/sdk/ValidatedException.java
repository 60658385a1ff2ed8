/*
 * Base checked exception whose message-taking constructors reject a null or empty message through
 * Preconditions.checkNotEmpty; the no-argument constructor leaves the message null and does not
 * check.
 */
package app.sdk;

import com.google.android.gms.common.internal.Preconditions;

public abstract class ValidatedException extends Exception {
    public ValidatedException(String errorDescription) {
        super(errorDescription);
        Preconditions.checkNotEmpty(errorDescription, "Detail message must not be empty");
    }

    public ValidatedException(String errorDescription, Throwable cause) {
        super(errorDescription, cause);
        Preconditions.checkNotEmpty(errorDescription, "Detail message must not be empty");
    }

    public ValidatedException() {}
}
