/*
 * Wraps a non-null session id string with value semantics: equality and hashCode use only the id,
 * and toString renders it as Session(id=...).
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SessionId {
    public final String id;

    public SessionId(String str) {
        // Rejecting a null id here lets hashCode call id.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(str, "id");
        this.id = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionId)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((SessionId) obj).id);
    }

    @Override
    public final int hashCode() {
        return this.id.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.concat(new StringBuilder("Session(id="), this.id, ")");
    }
}
