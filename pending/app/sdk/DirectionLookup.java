/*
 * Builds a static table of color-space transforms keyed by a pair of color space ids. It holds an
 * identity transform for sRGB to sRGB and the two transforms between sRGB and Oklab.
 */
package app.sdk;

public abstract class DirectionLookup {
    public static final IntObjectTable lookupTable;

    static {
        ColorSpaceBase srgb = ColorSpaces.srgb;
        int srgbId = srgb.id;
        ScaleColorTransform identity = new ScaleColorTransform(srgb, srgb, 1);
        ColorSpaceBase oklab = ColorSpaces.oklab;
        int oklabShifted = oklab.id << 6;
        int srgbId2 = srgb.id;
        ColorTransform srgbToOklab = new ColorTransform(srgb, oklab, 0);
        // Shifting the sRGB id makes sRGB the destination, so this key selects the Oklab-to-sRGB
        // transform.
        int oklabToSrgbKey = srgbId2 << 6 | oklab.id;
        ColorTransform oklabToSrgb = new ColorTransform(oklab, srgb, 0);
        IntObjectTable empty = IntObjectMaps.empty;
        IntObjectTable table = new IntObjectTable();
        // key: source id | (destination id << 6)
        table.set(srgbId | srgbId << 6, identity);
        table.set(oklabShifted | srgbId2, srgbToOklab);
        table.set(oklabToSrgbKey, oklabToSrgb);
        lookupTable = table;
    }
}
