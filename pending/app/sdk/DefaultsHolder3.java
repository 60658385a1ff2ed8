/*
 * Holds one shared ColorStyle constant, built once when the class is initialized.
 */
package app.sdk;

public abstract class DefaultsHolder3 {
    public static final ColorStyle DEFAULT_CONTENT;

    static {
        ConfigSource source = ConfigSource.DEFAULT_SOURCE;
        DEFAULT_CONTENT = new ColorStyle(-1313103304, source, false);
    }
}
