/*
 * Adjusts a color for elevation inside composition by reading the current color scheme from a
 * composition local. For a positive elevation on a dark scheme, the content color, made partly
 * transparent, is composited over the input; otherwise the input comes back unchanged. Replaceable
 * groups are opened and closed in matching pairs in both branches.
 */
package app.sdk;

public final class SurfaceColors {
    public static final SurfaceColors INSTANCE;

    static {
        INSTANCE = new SurfaceColors();
    }

    public final long colorWithElevation(long colorValue, float elevation, Composer $composer, final int changed) {
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startReplaceableGroup(-1687113661);
        ColorValue2 colorValue2 = (ColorValue2) $composer2.consume(ColorLocalKey.LOCAL_COLORS);
        // A light scheme or an elevation of zero or less skips the overlay; for elevation 1 the
        // alpha is (ln 2 × 4.5 + 2) / 100, about 0.051.
        if (Float.compare(elevation, 0) > 0 && !colorValue2.isLight()) {
            $composer2.startReplaceableGroup(1169013963);
            CompositionLocalKey compositionLocalKey = ElevationLocals.LOCAL;
            // Overlay alpha grows logarithmically with the elevation
            colorValue = LongValue2.compositeOver(ColorMath.copyWithAlpha(ColorLocalKey.contentColor(colorValue, $composer2), ((((float) Math.log(elevation + 1)) * 4.5f) + 2.0f) / 100.0f), colorValue);
            $composer2.end(false);
        } else {
            // An empty group keeps the group calls the same whether or not the overlay is used.
            $composer2.startReplaceableGroup(1169152471);
            $composer2.end(false);
        }
        // Closes the outer group opened at the start of the method.
        $composer2.end(false);
        return colorValue;
    }
}
