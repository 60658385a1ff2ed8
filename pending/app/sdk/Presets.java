/*
 * Two shared ColorStyle constants, each built once in the static block from a fixed int, a
 * ComparisonMode icon entry and false.
 */
package app.sdk;

public abstract class Presets {
    public static final ColorStyle PRIMARY;
    public static final ColorStyle SECONDARY;

    static {
        ComparisonMode comparisonMode = ComparisonMode.closeWindowIcon;
        PRIMARY = new ColorStyle(-540704599, comparisonMode, false);
        ComparisonMode comparisonMode2 = ComparisonMode.openExternalBrowserIcon;
        SECONDARY = new ColorStyle(-1454239406, comparisonMode2, false);
    }
}
