/*
 * Immutable value that holds a card uid string. Equality, hashing and toString depend only on that
 * uid, so two instances with the same uid are equal and work interchangeably as map keys.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class HowToUseClick extends ScopeBase {
    public final String cardUid;

    public HowToUseClick(String cardUid) {
        super();
        // Null is rejected here, which lets hashCode call cardUid.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(cardUid, "cardUid");
        this.cardUid = cardUid;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HowToUseClick)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardUid, ((HowToUseClick) obj).cardUid)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.cardUid.hashCode();
    }

    public final String toString() {
        return HashCombiner2.concat(new StringBuilder("HowToUseClick(cardUid="), this.cardUid, ")");
    }
}
