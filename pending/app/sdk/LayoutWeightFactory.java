/*
 * Adds a LayoutWeightElement to a modifier, carrying the weight (passed with Float.MAX_VALUE
 * through po2.u) and the fill flag.
 */
package app.sdk;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeightFactory implements dC1 {
    public static final LayoutWeightFactory INSTANCE = new LayoutWeightFactory();

    @Override
    public final s21 a(s21 modifier, float weight, boolean fill) {
        // Zero, negative and NaN weights fail this test and throw.
        if (weight > 0.0d) {
            return modifier.j(new LayoutWeightElement(po2.u(weight, Float.MAX_VALUE), fill));
        }
        throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
    }
}
