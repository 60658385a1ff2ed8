/*
 * Wraps a possibly null session id with value equality and a Session(id=...) text form.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SessionId2 {
    public final String id;

    public SessionId2(String id) {
        this.id = id;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionId2)) {
            return false;
        }
        SessionId2 sessionId = (SessionId2) other;
        if (!Intrinsics.areEqual(this.id, sessionId.id)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // A null id hashes to 0, which agrees with equals treating two null ids as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.appendToString(new StringBuilder("Session(id="), this.id, ")");
    }
}
