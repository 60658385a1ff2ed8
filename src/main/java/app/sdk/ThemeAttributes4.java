/*
 * Exposes THEME_ATTRS, a public two-element int array of theme attribute values.
 */
package app.sdk;

public abstract class ThemeAttributes4 {
    public static final int[] THEME_ATTRS = {2130969333, 2130969798};
}
