/*
 * Holds final references to an alignment, a size function, an animation spec and a clip flag, and
 * compares, hashes and prints them field by field.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class ChangeSize {
    public final Alignment2 alignment;
    public final Function1 size;
    public final AnimationSpec animationSpec;
    public final boolean clip;

    public ChangeSize(Function1 size, Alignment2 alignment, AnimationSpec animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    public final boolean equals(Object object) {
        boolean equal = false;
        // The same reference is equal at once; otherwise the other object must be a ChangeSize
        // whose three object fields match through RuntimeHelpers.areEqual and whose clip flag is
        // identical.
        if (this == object) {
            equal = true;
        } else if (object instanceof ChangeSize) {
            ChangeSize changesize = (ChangeSize) object;
            Alignment2 alignment = changesize.alignment;
            if (RuntimeHelpers.areEqual(this.alignment, alignment) && RuntimeHelpers.areEqual(this.size, changesize.size) && RuntimeHelpers.areEqual(this.animationSpec, changesize.animationSpec) && this.clip == changesize.clip) {
                equal = true;
            }
        }
        return equal;
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, calling hashCode on each
        // object field directly, so none may be null; with hashes 1, 2 and 3 and clip false
        // (Boolean hash 1237) this gives ((1*31+2)*31+3)*31+1237 = 33043.
        return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("ChangeSize(alignment=");
        stringbuilder.append(this.alignment);
        stringbuilder.append(", size=");
        stringbuilder.append(this.size);
        stringbuilder.append(", animationSpec=");
        stringbuilder.append(this.animationSpec);
        stringbuilder.append(", clip=");
        return StringUtils3.appendAndFinish(stringbuilder, this.clip, ')');
    }
}
