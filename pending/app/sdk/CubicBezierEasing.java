/*
 * Precomputes a 101-entry lookup table for a cubic Bezier easing curve and evaluates it by linear
 * interpolation. For each x = i/100 the static block bisects the curve parameter until x(t)
 * matches, then stores y(t); evaluate clamps its input and returns the value and slope of the
 * matching segment.
 */
package app.sdk;

public abstract class CubicBezierEasing {
    public static final float[] SAMPLE_VALUES = new float[101];

    static {
        float[] fArr = new float[101];
        // Lower bisection bounds carry over between samples because the targets only increase,
        // while the upper bounds reset to 1 on each pass.
        float f = 0.0f;
        float f1 = 0.0f;
        int i = 0;
        while (true) {
            if (i >= 100) {
                break;
            }
            float f2 = ((float) i) / 100;
            float f3 = 1.0f;
            float f4;
            float f5;
            float f6;
            float f7;
            while (true) {
                f4 = ((f3 - f) / 2.0f) + f;
                f5 = 1.0f - f4;
                f6 = f4 * 3.0f * f5;
                f7 = f4 * f4 * f4;
                // x(t) uses control values 0.175 and 0.35, and y(t) uses 0.5 and 1.
                float f8 = (((f4 * 0.35000002f) + (f5 * 0.175f)) * f6) + f7;
                if (Math.abs(f8 - f2) < 1.0E-5d) {
                    break;
                }
                if (f8 > f2) {
                    f3 = f4;
                } else {
                    f = f4;
                }
            }
            // Reuses the terms from the final bisection step to evaluate y at the t that was
            // found.
            SAMPLE_VALUES[i] = (((f5 * 0.5f) + f4) * f6) + f7;
            float f9 = 1.0f;
            float f10;
            float f11;
            float f12;
            float f13;
            while (true) {
                f10 = ((f9 - f1) / 2.0f) + f1;
                f11 = 1.0f - f10;
                f12 = f10 * 3.0f * f11;
                f13 = f10 * f10 * f10;
                float f14 = (((f11 * 0.5f) + f10) * f12) + f13;
                if (Math.abs(f14 - f2) < 1.0E-5d) {
                    break;
                }
                if (f14 > f2) {
                    f9 = f10;
                } else {
                    f1 = f10;
                }
            }
            fArr[i] = (((f10 * 0.35000002f) + (f11 * 0.175f)) * f12) + f13;
            i++;
        }
        fArr[100] = 1.0f;
        // Index 100 is set to 1 rather than solved.
        SAMPLE_VALUES[100] = 1.0f;
    }

    public static final SplineSample evaluate(float f) {
        float f2 = 0.0f;
        float f3 = 1.0f;
        float fX = IntRangeFactory.clamp(f, 0.0f, 1.0f);
        int i = (int) (100 * fX);
        if (i < 100) {
            float f4 = i / 100.0f;
            int i2 = i + 1;
            float f5 = SAMPLE_VALUES[i2];
            float f6 = f4;
            float f7 = SAMPLE_VALUES[i];
            // For example, f = 0.257 gives i = 25, so the slope is (S[26] - S[25]) / 0.01.
            f2 = (f5 - f7) / ((i2 / 100.0f) - f6);
            f3 = ProviderFactory.extrapolate(fX, f6, f2, f7);
        }
        // When f >= 1 the segment step is skipped, giving value 1 and slope 0.
        return new SplineSample(f3, f2);
    }
}
