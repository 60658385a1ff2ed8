/*
 * Value object for the session attached to an error event. It holds a required id, a type code
 * passed to Bits.checkEnum on construction, and an optional replay flag. Equality and hashing use
 * all three fields. toString prints the type as USER, SYNTHETICS or CI_TEST for codes 1 to 3, and
 * as "null" for any other code.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorEventSession {

    public final String sessionId;
    public final int sessionType;
    public final Boolean hasReplay;

    public ErrorEventSession(String id, int type, Boolean hasReplay) {
        Intrinsics.checkNotNullParameter(id, "id");
        Bits.checkEnum(type, "type");
        this.sessionId = id;
        this.sessionType = type;
        this.hasReplay = hasReplay;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ErrorEventSession &&
            Intrinsics.areEqual(this.sessionId, ((ErrorEventSession) other).sessionId) &&
            this.sessionType == ((ErrorEventSession) other).sessionType &&
            Intrinsics.areEqual(this.hasReplay, ((ErrorEventSession) other).hasReplay);
    }

    @Override
    public final int hashCode() {
        // Starts from the id's hash times 31, mixes in the type, and then adds the replay flag's
        // hash.
        int result = this.sessionId.hashCode() * 31;
        result = Bits.mixHash(this.sessionType, result, 31);
        Boolean value = this.hasReplay;
        // A null flag contributes 0, which differs from both Boolean hashes (1231 for true and
        // 1237 for false), so all three states hash apart.
        return result + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        String typeName;
        StringBuilder append = new StringBuilder("ErrorEventSession(id=").append(this.sessionId).append(", type=");
        switch (this.sessionType) {
            case 1: typeName = "USER"; break;
            case 2: typeName = "SYNTHETICS"; break;
            case 3: typeName = "CI_TEST"; break;
            default: typeName = "null"; break;
        }

        return append
            .append(typeName)
            .append(", hasReplay=")
            .append(this.hasReplay)
            .append(")")
            .toString();
    }
}
