package app.sdk;

import kotlin.jvm.internal.Intrinsics;

/**
 * The right side of a Result: the value a call produced. toString labels the value Right.
 */
public final class Success extends Result {

    public final Object b;

    public Success(Object obj) {
        this.b = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        // areEqual is null-safe, so two Success(null) are equal.
        return this == obj || (obj instanceof Success && Intrinsics.areEqual(this.b, ((Success) obj).b));
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which matches equals.
        return this.b == null ? 0 : this.b.hashCode();
    }

    @Override
    public final String toString() {
        return "Right(b=" + this.b + ")";
    }
}
