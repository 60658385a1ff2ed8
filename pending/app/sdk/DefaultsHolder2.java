/*
 * Holds one shared ProvidesFactory, built once when the class loads.
 */
package app.sdk;

public abstract class DefaultsHolder2 {
    public static final ProvidesFactory DEFAULTS = new ProvidesFactory(LazyMessage.keGenerator, Resolution.MODE_SIX);
}
