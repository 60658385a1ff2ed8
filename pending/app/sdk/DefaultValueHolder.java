/*
 * Holds the ValueProvider taken from Providers.DEFAULT at class initialization.
 */
package app.sdk;

public abstract class DefaultValueHolder {
    public static final ValueProvider defaultValue;

    static {
        ProviderRegistry.INSTANCE.getClass();
        defaultValue = Providers.DEFAULT;
    }
}
