/*
 * Provides a default text style and a composition-local key, and adds a locale to a style only
 * when its base has none.
 */
package app.sdk;

public abstract class ThemeDefaults2 {
    public static final TextStyleSpec defaultStyle;
    public static final CompositionLocalKey defaultSpan;

    static {
        CacheMode cacheMode = new CacheMode(CacheStrategy.DEFAULT, 0);
        defaultStyle = TextStyleSpec.copy(TextStyleSpec.DEFAULT, 0L, 0L, null, null, null, 0L, null, 0, 0L, PlatformStyleDefaults.INSTANCE, cacheMode, 15204351);
        defaultSpan = new CompositionLocalKey(MessageSupplier2.EMPTY_CONFIG);
    }

    public static final TextStyleSpec withLocale(TextStyleSpec textStyle, StyleLocale locale) {
        // A style whose base already has a locale comes back unchanged, so an existing locale is
        // never replaced.
        return textStyle.base.locale == null ? TextStyleSpec.copy(textStyle, 0L, 0L, null, null, locale, 0L, null, 0, 0L, null, null, 16777183) : textStyle;
    }
}
