/*
 * Value type for a ripple's color and alpha, created with color UH.i and no alpha, with equality,
 * hashing and text built from both fields.
 */
package app.sdk;

public final class RippleConfig {
    public final long color;
    public final UA1 rippleAlpha;

    public RippleConfig() {
        long unspecified = UH.i;
        this.color = unspecified;
        this.rippleAlpha = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RippleConfig)) {
            return false;
        }
        RippleConfig rippleConfig = (RippleConfig) obj;
        // Colors are compared through UH.c and alphas through hH0.n.
        return UH.c(this.color, rippleConfig.color) && hH0.n(this.rippleAlpha, rippleConfig.rippleAlpha);
    }

    @Override
    public final int hashCode() {
        int unset = UH.j;
        // With no alpha the hash is Long.hashCode(color) * 31 plus 0.
        int hashCode = Long.hashCode(this.color) * 31;
        UA1 alpha = this.rippleAlpha;
        return hashCode + (alpha != null ? alpha.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text is labelled RippleConfiguration, not RippleConfig.
        StringBuilder p = new StringBuilder("RippleConfiguration(color=");
        vW0.r(this.color, ", rippleAlpha=", p);
        p.append(this.rippleAlpha);
        p.append(')');
        return p.toString();
    }
}
