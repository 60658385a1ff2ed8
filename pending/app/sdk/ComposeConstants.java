/*
 * Holds one shared ColorStyle, built once at class load with ConfigSource.DEFAULT.
 */
package app.sdk;

public abstract class ComposeConstants {
    public static final ColorStyle DEFAULT_CONTENT;

    static {
        ConfigSource configSource = ConfigSource.DEFAULT;
        DEFAULT_CONTENT = new ColorStyle(-666265030, configSource, false);
    }
}
