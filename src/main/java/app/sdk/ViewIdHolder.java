/*
 * Wraps a view id string, which may be null, comparing by that string. hashCode is the string's
 * hash, or 0 for null. toString renders it inside "View(id=" and ")".
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ViewIdHolder {
    public final String id;

    public ViewIdHolder(String str) {
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewIdHolder)) {
            return false;
        }
        ViewIdHolder other = (ViewIdHolder) obj;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = id;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.appendAndBuild(new StringBuilder("View(id="), id, ")");
    }
}
