/*
 * Converts a packed color long between two color spaces by way of a connector space and an
 * optional per-axis scale. The transform method unpacks four float components and has the
 * connector produce x, y and z. It multiplies them by scale when scale is set, then hands them,
 * with alpha and the stored source, to the destination's xyzaToColor. The three-argument
 * constructor picks the connector and destination, replacing any RGB-model space by its
 * white-point adapted form, and builds scale only for intent 3.
 */
package app.sdk;

/**
 * Performs a color conversion from one non-null [ColorSpace] to another
 * [ColorSpace].
 */
public class ColorTransform {
    public final ColorSpace connector;

    /**
     * Per-axis factors for x, y and z, where null means no scaling. When set, it must hold at
     * least three entries.
     */
    public final float[] scale;

    public final ColorSpace source;

    public final ColorSpace destination;

    public ColorTransform(ColorSpace source, ColorSpace connector, ColorSpace destination, float[] scale) {
        this.source = source;
        this.connector = connector;
        this.destination = destination;
        this.scale = scale;
    }

    public long transform(long colorLong) {
        float a = LongValue2.getRed(colorLong);
        float b = LongValue2.getGreen(colorLong);
        float c = LongValue2.getBlue(colorLong);
        float d = LongValue2.getAlpha(colorLong);
        // x and y come packed as the float bits in the high and low half
        long xy = this.connector.toXy(a, b, c);
        // x sits in the high 32 bits and y in the low 32 bits, each as raw float bits.
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 0xFFFF_FFFFL));
        float z = this.connector.toZ(a, b, c);
        if (this.scale != null) {
            x *= this.scale[0];
            y *= this.scale[1];
            z *= this.scale[2];
        }
        long v = this.destination.xyzaToColor(x, y, z, d, this.source);
        return v;
    }


    /**
     * Creates a transform between the two color spaces for the given
     * [renderIntent]. For intent 3 the white points are scaled when exactly one
     * of the two color spaces has the RGB model.
     */
    public ColorTransform(ColorSpace source, ColorSpace destination, int renderIntent) {
        ColorSpace source2;
        if (!ColorSpaces.isSame(source.model, ColorSpaces.RGB)) {
            source2 = source;
        } else {
            source2 = Assertions.adaptWhitePoint(source);
        }

        ColorSpace destination2;
        if (!ColorSpaces.isSame(destination.model, ColorSpaces.RGB)) {
            destination2 = destination;
        } else {
            destination2 = Assertions.adaptWhitePoint(destination);
        }

        float[] scale;
        if (renderIntent != 3) {
            scale = null;
        } else if (ColorSpaces.isSame(source.model, ColorSpaces.RGB)
            && ColorSpaces.isSame(destination.model, ColorSpaces.RGB)) {
            scale = null;
        } else if (!ColorSpaces.isSame(source.model, ColorSpaces.RGB)
            && !ColorSpaces.isSame(destination.model, ColorSpaces.RGB)) {
            scale = null;
        } else {
            // Exactly one space has the RGB model here, and that space must be an RgbSpace
            // instance or the cast throws ClassCastException.
            RgbSpace rgb =
                (RgbSpace) ((!ColorSpaces.isSame(source.model, ColorSpaces.RGB))
                    ? destination : source);
            float[] srcWhitePoint = ColorSpaces.isSame(source.model, ColorSpaces.RGB)
                ? rgb.whitePoint.toXyz() : ContentInvoker2.whitePointXyz;
            float[] destWhitePoint = ColorSpaces.isSame(destination.model, ColorSpaces.RGB)
                ? rgb.whitePoint.toXyz() : ContentInvoker2.whitePointXyz;
            // Each factor is the source white over the destination white on one axis. Example: an
            // RGB white x of 0.95 against a fixed white x of 0.96 gives scale[0] = 0.95 / 0.96,
            // about 0.99.
            scale = new float[]{
                srcWhitePoint[0] / destWhitePoint[0],
                srcWhitePoint[1] / destWhitePoint[1],
                srcWhitePoint[2] / destWhitePoint[2]
            };
        }

        this.source = destination;
        this.connector = source2;
        this.destination = destination2;
        this.scale = scale;
    }
}
