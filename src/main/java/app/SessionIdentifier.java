/*
 * Wraps a session's UUID as an identifier that serializes to JSON as its canonical string. The
 * string form is computed once at construction. Equality and hashing use the UUID, while toString
 * and forJsonPut both return the cached string.
 */
package app;

import com.braze.models.IPutIntoJson;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SessionIdentifier implements IPutIntoJson<Object> {
    public final UUID sessionIdUuid;
    public final String sessionIdString;

    public SessionIdentifier(UUID sessionIdUuid) {
        Intrinsics.checkNotNullParameter(sessionIdUuid, "sessionIdUuid");
        this.sessionIdUuid = sessionIdUuid;
        // UUID.toString always yields the 36-character hyphenated hex form. Caching it means JSON
        // output and log text never recompute it.
        String uuidString = sessionIdUuid.toString();
        Intrinsics.checkNotNullExpressionValue(uuidString, "sessionIdUuid.toString()");
        this.sessionIdString = uuidString;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionIdentifier)) {
            return false;
        }
        // Identifiers are equal when their UUIDs are equal, even if they are distinct objects,
        // which matches hashCode using the UUID's hash.
        if (!Intrinsics.areEqual(this.sessionIdUuid, ((SessionIdentifier) obj).sessionIdUuid)) {
            return false;
        }
        return true;
    }

    public final Object forJsonPut() {
        return this.sessionIdString;
    }

    public final int hashCode() {
        return this.sessionIdUuid.hashCode();
    }

    public final String toString() {
        return this.sessionIdString;
    }
}
