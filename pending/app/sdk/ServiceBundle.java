/*
 * Groups a LifecycleRegistry, a ServiceClient and a ServiceHandler in final fields set once by the
 * constructor.
 */
package app.sdk;

public final class ServiceBundle {
    public final LifecycleRegistry config;
    public final ServiceClient client;
    public final ServiceHandler handler;

    public ServiceBundle(LifecycleRegistry config, ServiceClient client, ServiceHandler handler) {
        this.config = config;
        this.client = client;
        this.handler = handler;
    }
}
