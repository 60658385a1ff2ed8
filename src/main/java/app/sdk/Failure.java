/*
 * A Result that holds one payload of any type and has value semantics: two Failures are equal when
 * their payloads are equal, including when both are null, and the text form prints the payload as
 * Left(a=...).
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class Failure extends Result {

    public final Object a;

    public Failure(Object obj) {
        this.a = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Failure)) {
            return false;
        }
        return Intrinsics.areEqual(this.a, ((Failure) obj).a);
    }

    @Override
    public final int hashCode() {
        Object obj = this.a;
        // A null payload hashes to 0, matching the equality of two null payloads.
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        return "Left(a=" + this.a + ")";
    }
}
