/*
 * Singleton night theme: a ThemeColors built once from a base color, a fixed surface color and the
 * default content color.
 */
package app.sdk;

public final class NightColorScheme extends ThemeColors {
    public static final NightColorScheme INSTANCE;

    static {
        long defaultColor = ColorConstants.defaultColor;
        INSTANCE = new NightColorScheme(LongValue2.baseColor, ContentInvoker2.colorFromLong(4280163870L), defaultColor);
    }

    /**
     * Every NightColorScheme equals every other, so equality agrees with the constant hashCode.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NightColorScheme)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1549233199;
    }

    @Override
    public final String toString() {
        return "Night";
    }

    public NightColorScheme(long backgroundColor, long surfaceColor, long contentColor) {
        super(backgroundColor, surfaceColor, contentColor);
    }
}
