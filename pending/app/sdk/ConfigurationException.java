/*
 * Subclass of ApplicationException whose three constructors pass a message, a cause, or both
 * straight to the superclass.
 */
package app.sdk;

public final class ConfigurationException extends ApplicationException {
    private static final long serialVersionUID = 1L;

    public ConfigurationException(String str) {
        super(str);
    }

    public ConfigurationException(String str, Throwable th) {
        super(str, th);
    }

    public ConfigurationException(Throwable th) {
        super(th);
    }
}
