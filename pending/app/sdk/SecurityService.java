/*
 * Wraps a ServiceClient and exposes it unchanged as the delegate field.
 */
package app.sdk;

public final class SecurityService {

    public final ServiceClient delegate;

    public SecurityService(ServiceClient delegate) {
        this.delegate = delegate;
    }
}
