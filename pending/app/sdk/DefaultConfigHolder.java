/*
 * Builds one shared ProviderFactory from the DefaultPolicy singleton when the class is first
 * loaded.
 */
package app.sdk;

public abstract class DefaultConfigHolder {
    public static final ProviderFactory defaultConfig;
    
    static {
        final DefaultPolicy policy = DefaultPolicy.INSTANCE;
        defaultConfig = new ProviderFactory(policy);
    }
}
