/*
 * Holds one shared default ColorStyle, built with the DEFAULT config source and the flag false.
 */
package app.sdk;

public abstract class AppConfigHolder {
    public static final ColorStyle DEFAULT_CONFIG = new ColorStyle(1153047794, ConfigSource.DEFAULT, false);
}
