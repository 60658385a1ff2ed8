/*
 * Exposes a one-element array holding a key built from this class.
 */
package app.sdk;

public final class PluginRegistry {
    public static final SemanticsKey[] plugins;

    static {
        PluginKey key = new PluginKey(PluginRegistry.class);
        plugins = new SemanticsKey[]{key};
    }
}
