/*
 * Pairs gradient offsets with their colors, storing both arrays as given, with no length check.
 */
package app.sdk;

public final class GradientStops {
    public final float[] offsets;
    public final int[] colors;

    public GradientStops(float[] offsets, int[] colors) {
        this.offsets = offsets;
        this.colors = colors;
    }
}
