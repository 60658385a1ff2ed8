/*
 * Value type holding one card UID. Equality, hash code and string form all depend on that single
 * field.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class BalanceClick extends ScopeBase {
    public final String cardUid;

    public BalanceClick(String cardUid) {
        super();
        Intrinsics.checkNotNullParameter(cardUid, "cardUid");
        // cardUid is never null once stored, so hashCode and equals can use it without a null
        // check.
        this.cardUid = cardUid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BalanceClick)) {
            return false;
        }
        // Two instances are equal exactly when their UIDs are equal strings. For example, two
        // clicks on "abc" are equal and share one hash code.
        if (!Intrinsics.areEqual(this.cardUid, ((BalanceClick) obj).cardUid)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cardUid.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.appendToString(new StringBuilder("BalanceClick(cardUid="), this.cardUid, ")");
    }
}
