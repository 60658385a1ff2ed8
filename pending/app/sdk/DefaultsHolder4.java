/*
 * Holds one shared CompositionLocalKey, created once at class load with DefaultValueHolder.DEFAULT
 * as its default.
 */
package app.sdk;

public abstract class DefaultsHolder4 {
    public static final CompositionLocalKey defaults;

    static {
        DefaultValueHolder defaultValueHolder = DefaultValueHolder.DEFAULT;
        defaults = new CompositionLocalKey(defaultValueHolder);
    }
}
