/*
 * Holds a shared provider factory for the default theme color scheme.
 */
package app.sdk;

public abstract class ThemeDefaults {
    public static final ProvidesFactory defaultColorScheme = new ProvidesFactory(ThemeColors.DEFAULT, Resolution.DEFAULT);
}
