/*
 * Value that holds a slide offset function and its animation spec, compared and hashed by both
 * fields.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class Slide {

    public final OffsetFunction slideOffset;
    public final OffsetAnimationSpec animationSpec;

    public Slide(Function1 function1, OffsetAnimationSpec animationSpec) {
        // The Function1 is cast to OffsetFunction here, so any other Function1 fails at
        // construction with ClassCastException.
        this.slideOffset = (OffsetFunction) function1;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Slide)) {
            return false;
        }
        Slide other = (Slide) object;
        return this.slideOffset.equals(other.slideOffset) &&
               Intrinsics.areEqual(this.animationSpec, other.animationSpec);
    }

    @Override
    public final int hashCode() {
        // 31 times the offset's hash plus the spec's hash, covering the same two fields that
        // equals compares.
        return this.animationSpec.hashCode() + (this.slideOffset.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Slide(slideOffset=" + this.slideOffset + ", animationSpec=" + this.animationSpec + ")";
    }
}
