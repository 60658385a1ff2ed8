/*
 * Holds a single shared ColorStyle, built once when the class loads from the default config
 * source.
 */
package app.sdk;

public abstract class DefaultInstances {
    public static final ColorStyle defaults;

    static {
        ConfigSource configSource = ConfigSource.DEFAULT;
        defaults = new ColorStyle(-943474620, configSource, false);
    }
}
