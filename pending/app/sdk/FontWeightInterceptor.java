/*
 * Font resolve interceptor that shifts a font weight by a fixed adjustment and keeps the result
 * within 1 to 1000. Equality and hashing use the adjustment alone.
 */
package app.sdk;

public final class FontWeightInterceptor implements FontResolveInterceptor {
    public final int fontWeightAdjustment;

    public FontWeightInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final FontWeightValue intercept(FontWeightValue originalFontWeight) {
        int adjustment = this.fontWeightAdjustment;
        // Zero and Integer.MAX_VALUE both mean no adjustment and return the original object
        // itself.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            return originalFontWeight;
        }
        // Example: weight 700 with adjustment 400 gives 1100, clamped to 1000; weight 100 with
        // adjustment -300 gives -200, clamped to 1.
        return new FontWeightValue(IntRangeFactory.clamp(originalFontWeight.weight + adjustment, 1, 1000));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FontWeightInterceptor)) {
            return false;
        }
        return this.fontWeightAdjustment == ((FontWeightInterceptor) obj).fontWeightAdjustment;
    }

    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    public final String toString() {
        int adjustment = this.fontWeightAdjustment;
        StringBuilder sb = new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=");
        sb.append(adjustment);
        sb.append(')');
        return sb.toString();
    }
}
