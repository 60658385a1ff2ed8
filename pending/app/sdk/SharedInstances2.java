/*
 * Holds one static CompositionLocalKey, built once from an EnumValuesProvider with argument 1.
 */
package app.sdk;

public abstract class SharedInstances2 {
    public static final CompositionLocalKey shared;

    static {
        EnumValuesProvider enumValuesProvider = new EnumValuesProvider(1);
        shared = new CompositionLocalKey(enumValuesProvider);
    }
}
