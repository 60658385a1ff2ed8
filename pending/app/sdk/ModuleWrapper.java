/*
 * Stores the given SecurityService and, as part of construction, calls PluginRegistry3.register
 * with null.
 */
package app.sdk;

public final class ModuleWrapper {
    public final SecurityService provider;

    public ModuleWrapper(SecurityService provider) {
        this.provider = provider;
        PluginRegistry3.register(null);
    }
}
