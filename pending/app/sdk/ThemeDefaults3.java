/*
 * Static theme defaults, built once when the class loads: a regular-weight text style with the
 * default resolution, and an accent color that pairs a resolved base color with the same color at
 * 0.4 alpha.
 */
package app.sdk;

public abstract class ThemeDefaults3 {

    public static final AccentColor accentColor;

    public static final ProvidesFactory textStyle;

    static {
        ProvidesFactory providesFactory = new ProvidesFactory(FontWeightSpec.REGULAR, Resolution.DEFAULT);
        textStyle = providesFactory;
        long resolve = ContentInvoker2.resolve(4282550004L);
        accentColor = new AccentColor(resolve, LongValue2.withAlpha(resolve, 0.4f));
    }
}
