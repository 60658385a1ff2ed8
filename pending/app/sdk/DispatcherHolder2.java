/*
 * Holds one static CompositionLocalKey, built at class load from MessageSupplier2.CONFIG_PROVIDER.
 */
package app.sdk;

public abstract class DispatcherHolder2 {
    public static final CompositionLocalKey defaultDispatcher;

    static {
        MessageSupplier2 provider = MessageSupplier2.CONFIG_PROVIDER;
        defaultDispatcher = new CompositionLocalKey(provider);
    }
}
