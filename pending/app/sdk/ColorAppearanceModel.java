/*
 * Holds precomputed viewing-condition values for colour appearance calculations, following
 * CIECAM02/CAM16-style formulas. The static block builds DEFAULT from the white point XY0.c, the
 * matrix XY0.a_2 and the luminance from XY0.h0(). Every field is final, but the adaptedRgb array
 * is shared by reference.
 */
package app.sdk;

public final class ColorAppearanceModel {
    public static final ColorAppearanceModel DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float brightnessInduction;
    public final float chromaticInduction;
    public final float surroundFactor;
    public final float chromaticSurroundFactor;
    public final float[] adaptedRgb;
    public final float luminanceFactor;
    public final float fourthRootLuminance;
    public final float baseExponent;

    // Default viewing conditions
    static {
        float[] whitePoint = XY0.c;
        float adaptingLuminance = (float) (XY0.h0() * 63.66197723675813 / 100.0);
        float[][] matrix = XY0.a_2;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        // Each of rW, gW and bW is the white point multiplied by one matrix row, giving the white
        // in the matrix's channel space.
        float rW = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float gW = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float bW = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        // The comparison 1.0F >= 0.9 is always true, so surround is always 0.69F.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // The trailing factor 1.0F matches the chromaticSurroundFactor passed below. The result is
        // then clamped to the range 0 to 1.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Each channel blends 100/white with 1 by degree. A degree of 1 gives 100/rW, and a degree
        // of 0 gives exactly 1.
        float[] rgbD = {
                100.0F / rW * degree + 1.0F - degree,
                100.0F / gW * degree + 1.0F - degree,
                100.0F / bW * degree + 1.0F - degree};
        // k = 1/(5L+1) shrinks as luminance grows, so k4 moves fl toward the cube-root term at
        // high luminance and toward L itself at low luminance.
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        // n is the luminance relative to the white's Y. z = 1.48 + sqrt(n) and nbb = 0.725/n^0.2
        // both derive from it.
        float n = XY0.h0() / whitePoint[1];
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = {
                (float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42),
                (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float rA = rgbAFactors[0];
        float gA = rgbAFactors[1];
        float bA = rgbAFactors[2];
        // Each response is compressed as 400x/(x+27.13), so it rises toward 400 but never reaches
        // it.
        float[] rgbA = {rA * 400.0F / (rA + 27.13F), gA * 400.0F / (gA + 27.13F), 400.0F * bA / (bA + 27.13F)};
        float weighted = rgbA[0] * 2.0F + rgbA[1];
        // aw weights the channels 2:1:0.05 for red, green and blue, then scales by nbb.
        float aw = (rgbA[2] * 0.05F + weighted) * nbb;
        // nbb fills both brightnessInduction and chromaticInduction. The value z is stored as
        // baseExponent, and fl^0.25 as fourthRootLuminance.
        DEFAULT = new ColorAppearanceModel(n, aw, nbb, nbb, surround, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ColorAppearanceModel(float backgroundRatio, float achromaticResponse, float brightnessInduction,
            float chromaticInduction, float surroundFactor, float chromaticSurroundFactor, float[] adaptedRgb,
            float luminanceFactor, float fourthRootLuminance, float baseExponent) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.brightnessInduction = brightnessInduction;
        this.chromaticInduction = chromaticInduction;
        this.surroundFactor = surroundFactor;
        this.chromaticSurroundFactor = chromaticSurroundFactor;
        this.adaptedRgb = adaptedRgb;
        this.luminanceFactor = luminanceFactor;
        this.fourthRootLuminance = fourthRootLuminance;
        this.baseExponent = baseExponent;
    }
}
