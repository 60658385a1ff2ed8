/*
 * Value type for a session id, a numeric session type and an optional replay flag, with equality,
 * hashing and text all built from these three.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class LongTaskEventSession {
    public final String sessionId;
    public final int type;
    public final Boolean hasReplay;

    public LongTaskEventSession(String id, int type, Boolean hasReplay) {
        Intrinsics.checkNotNullParameter(id, "id");
        // type must pass Bits.requireValid; toString gives names only to 1, 2 and 3.
        Bits.requireValid(type, "type");
        this.sessionId = id;
        this.type = type;
        this.hasReplay = hasReplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LongTaskEventSession)) {
            return false;
        }
        LongTaskEventSession other = (LongTaskEventSession) obj;
        return Intrinsics.areEqual(this.sessionId, other.sessionId) && this.type == other.type && Intrinsics.areEqual(this.hasReplay, other.hasReplay);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.sessionId.hashCode() * 31;
        int type = this.type;
        int mix = Bits.mix(type, hashCode, 31);
        Boolean hasReplay = this.hasReplay;
        // A null hasReplay contributes 0, matching equals, which also treats two nulls as equal.
        return mix + (hasReplay == null ? 0 : hasReplay.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LongTaskEventSession(id=");
        sb.append(this.sessionId);
        sb.append(", type=");
        int type = this.type;
        // Type 1 prints USER, 2 SYNTHETICS and 3 CI_TEST; any other value prints the text "null".
        sb.append(type != 1 ? type != 2 ? type != 3 ? "null" : "CI_TEST" : "SYNTHETICS" : "USER");
        sb.append(", hasReplay=");
        sb.append(this.hasReplay);
        sb.append(")");
        return sb.toString();
    }
}
