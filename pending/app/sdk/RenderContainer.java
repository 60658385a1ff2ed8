/*
 * Bundles a fresh Config, RequestContext and NodeStore for each instance and exposes the Config
 * through ValueProvider4.
 */
package app.sdk;

public final class RenderContainer implements ValueProvider4 {
    public final Config config = new Config();
    public final RequestContext requestContext = new RequestContext();
    public final NodeStore nodeStore = new NodeStore();

    @Override
    public final Config getConfig() {
        return this.config;
    }
}
