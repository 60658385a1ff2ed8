/*
 * Immutable record of a session: its id, the first session id, a session index and a start
 * timestamp. The constructor throws when either id is null, so equals and hashCode can read both
 * ids without null checks.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SessionDetails {
    public final String firstSessionId;
    public final int sessionIndex;
    public final String sessionId;
    public final long sessionStartTimestampUs;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long sessionStartTimestampUs) {
        Intrinsics.checkNotNullParameter(sessionId, "sessionId");
        Intrinsics.checkNotNullParameter(firstSessionId, "firstSessionId");
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.sessionStartTimestampUs = sessionStartTimestampUs;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails)) {
            return false;
        }
        SessionDetails o = (SessionDetails) other;
        return Intrinsics.areEqual(this.sessionId, o.sessionId) && Intrinsics.areEqual(this.firstSessionId, o.firstSessionId) && sessionIndex == o.sessionIndex && sessionStartTimestampUs == o.sessionStartTimestampUs;
    }

    @Override
    public final int hashCode() {
        // The hash combines sessionId, firstSessionId, sessionIndex and the timestamp in that
        // order, covering the same fields equals compares, so equal details hash alike.
        int result = HashCodes.mix(this.sessionId.hashCode() * 31, 31, this.firstSessionId);
        result = IntHashing.mix(sessionIndex, result, 31);

        return Long.hashCode(sessionStartTimestampUs) + result;
    }

    @Override
    public final String toString() {
        // Lists all four fields, for example SessionDetails(sessionId=a, firstSessionId=a,
        // sessionIndex=0, sessionStartTimestampUs=5).
        return "SessionDetails(sessionId=" + sessionId + ", firstSessionId=" + firstSessionId + ", sessionIndex=" + sessionIndex + ", sessionStartTimestampUs=" + sessionStartTimestampUs + ")";
    }
}
