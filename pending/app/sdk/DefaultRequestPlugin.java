/*
 * Holds the PluginKey created for the DefaultRequest plugin name.
 */
package app.sdk;

public abstract class DefaultRequestPlugin {
    public static final PluginKey DEFAULT_REQUEST_KEY = PluginRegistry3.create("io.ktor.client.plugins.DefaultRequest");
}
