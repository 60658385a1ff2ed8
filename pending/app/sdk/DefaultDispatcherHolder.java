/*
 * Holds one static composition-local key whose default value is MessageProvider.defaultValue.
 */
package app.sdk;

public abstract class DefaultDispatcherHolder {
    public static final CompositionLocalKey DefaultDispatcher = new CompositionLocalKey(MessageProvider.defaultValue);
}
