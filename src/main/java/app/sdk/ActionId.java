/*
 * Value wrapper around a list of action ids, whose equality, hash and text all come from that
 * list.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ActionId {
    public final List actionIds;

    public ActionId(List list) {
        actionIds = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionId)) {
            return false;
        }
        ActionId other = (ActionId) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, which
        // compares elements in order.
        if (!Intrinsics.areEqual(actionIds, other.actionIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return actionIds.hashCode();
    }

    @Override
    public final String toString() {
        // Prints as "Action(id=[...])", using the list's own toString.
        return "Action(id=" + actionIds + ")";
    }
}
