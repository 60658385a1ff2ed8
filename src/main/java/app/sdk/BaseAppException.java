/*
 * Unchecked base exception that carries only a message for subclasses.
 */
package app.sdk;

public abstract class BaseAppException extends RuntimeException {
    public BaseAppException(String exceptionMessage) {
        super(exceptionMessage);
    }
}
