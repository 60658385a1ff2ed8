/*
 * Singleton plugin factory registered under the key "Resources". create builds a ConfigHolder,
 * lets the caller's block adjust it, and wraps it in a ResourcesPlugin, while install only checks
 * that both arguments are non-null.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ResourcesFeature implements PluginFactory {
    public static final ResourcesFeature INSTANCE = new ResourcesFeature();
    public static final PluginKey key;

    static {
        KClassRef pluginClass = KotlinReflection.getOrCreateKotlinClass(ResourcesPlugin.class);
        KTypeRef pluginType = null;
        // A failing typeOf lookup is swallowed and leaves the type null, so the key is still built
        // with the class reference alone.
        try {
            pluginType = KotlinReflection.typeOf(ResourcesPlugin.class);
        } catch (Throwable ignored) {
        }
        key = new PluginKey("Resources", new TypeInfo(pluginClass, pluginType));
    }

    @Override
    public final PluginKey getKey() {
        return key;
    }

    @Override
    public final Object create(Function1 block) {
        ConfigHolder config = new ConfigHolder(29, false);
        // payload starts from the shared default before the caller's block runs, so the block can
        // override it.
        config.payload = SharedConstants.defaultValue;
        block.invoke(config);
        return new ResourcesPlugin(config);
    }

    @Override
    public final void install(Object plugin, ServiceClient scope) {
        Checks.checkNotNullParameter(plugin, "plugin");
        Checks.checkNotNullParameter(scope, "scope");
    }
}
