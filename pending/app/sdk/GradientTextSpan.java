/*
 * Character span that paints text with a gradient shader and an alpha; updateDrawState applies the
 * alpha to the paint, then sets the shader read from a derived state built over this span.
 */
package app.sdk;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class GradientTextSpan extends CharacterStyle implements UpdateAppearance {
    public final float alpha;
    public final Gradient gradient;
    public final DerivedValue shader;
    public final MutableValueHolder offset;

    public GradientTextSpan(Gradient gradient, float f) {
        this.gradient = gradient;
        this.alpha = f;
        // packed offset with both coordinates NaN (unspecified)
        this.offset = StateFactory.mutableStateOf(new OffsetValue(9205357640488583168L), Resolution.DEFAULT);
        this.shader = StateFactory.derivedStateOf(new OwnerProvider(this, 25));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        FieldElement.applyAlpha(textPaint, this.alpha);
        // Reading the derived state on each draw returns the cached shader until some state it
        // depends on changes.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
