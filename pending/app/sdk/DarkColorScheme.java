/*
 * Singleton supplying fixed color ints through the UrlUtils accessors. The accessor names do not
 * match their content: getMinValue returns the primary color, getMaxValue the white one,
 * getStepCount the secondary one, getDefaultValue the on-surface color, and the current, previous
 * and next accessors return literal constants.
 */
package app.sdk;

public final class DarkColorScheme extends UrlUtils {
    public static final DarkColorScheme INSTANCE = new DarkColorScheme();
    public static final int onSurfaceColor;
    public static final int primaryColor;
    public static final int secondaryColor;

    public static final int whiteColor;

    static {
        ColorMath.withAlpha(-1, 204);
        primaryColor = -15592942;
        secondaryColor = -1722921394;
        whiteColor = -1;
        onSurfaceColor = -2565928;
    }

    @Override
    public final int getMinValue() {
        return primaryColor;
    }

    @Override
    public final int getMaxValue() {
        return whiteColor;
    }

    @Override
    public final int getStepCount() {
        return secondaryColor;
    }

    @Override
    public final int getCurrentValue() {
        return -15000805;
    }

    @Override
    public final int getPreviousValue() {
        return -14606047;
    }

    @Override
    public final int getNextValue() {
        return -12434878;
    }

    @Override
    public final int getDefaultValue() {
        return onSurfaceColor;
    }
}
