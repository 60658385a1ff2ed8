/*
 * Serializable wrapper around a raw result value, where a kotlin.Result.Failure marks an error and
 * anything else counts as success. The static helpers inspect such raw values without wrapping
 * them.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

import kotlin.Result.Failure;

public final class Outcome implements Serializable {
    public final Object value;

    public Outcome(Object obj) {
        this.value = obj;
    }

    public static final Throwable exceptionOrNull(Object result) {
        // Returns the stored exception for a Failure and null for every success value, including a
        // null one.
        return result instanceof Failure ? ((Failure) result).exception : null;
    }

    public static final boolean isSuccess(Object result) {
        return !(result instanceof Failure);
    }

    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isOutcome = obj instanceof Outcome;
        boolean equal = false;
        if (isOutcome) {
            Object otherValue = ((Outcome) obj).value;
            // Intrinsics.areEqual is null-safe, so two Outcomes wrapping null are equal.
            if (Intrinsics.areEqual(this.value, otherValue)) {
                equal = true;
            }
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }
}
