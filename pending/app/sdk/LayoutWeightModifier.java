/*
 * Singleton WeightScope that appends a LayoutWeightElement to a modifier and rejects any weight
 * that is not positive.
 */
package app.sdk;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class LayoutWeightModifier implements WeightScope {
    public static final LayoutWeightModifier INSTANCE = new LayoutWeightModifier();

    @Override
    public final CoroutineContextElement weight(CoroutineContextElement Modifier, float weight, boolean z) {
        // The negated comparison also rejects NaN, because NaN > 0 is false; zero and negative
        // weights throw as well.
        if (!(weight > 0.0d)) {
            throw new IllegalArgumentException(("invalid weight " + weight + "; must be greater than zero").toString());
        }
        return Modifier.plus(new LayoutWeightElement(WebViewRenderProcessClient2.coerceAtMost(weight, Float.MAX_VALUE), z));
    }
}
