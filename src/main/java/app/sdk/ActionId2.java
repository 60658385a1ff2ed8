/*
 * Value wrapper for an action id string, where equality and hash depend only on the id and
 * toString renders Action(id=...).
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ActionId2 {
    public final String id;

    /**
     * A null id fails the Kotlin parameter check at construction, so hashCode never sees null.
     */
    public ActionId2(String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionId2)) {
            return false;
        }
        ActionId2 action = (ActionId2) other;
        if (!Intrinsics.areEqual(this.id, action.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.concat(new StringBuilder("Action(id="), this.id, ")");
    }
}
