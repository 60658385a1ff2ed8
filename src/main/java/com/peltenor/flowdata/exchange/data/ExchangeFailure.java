/*
 * Carries an exchange failure as an ErrorBody holding an optional message and an optional
 * ExchangeErrorType, either of which may be null. Every convenience constructor delegates to the
 * bitmask constructor, setting a bit for each argument it leaves out. Equality, hashing and the
 * string form depend only on these two fields, and null counts as an ordinary value in each.
 */
package com.peltenor.flowdata.exchange.data;

import app.sdk.ErrorBody;
import kotlin.jvm.internal.Intrinsics;

/** Exchange domain failure. */
public final class ExchangeFailure extends ErrorBody {
    private final String message;
    private final ExchangeErrorType errorType;

    /** Each set bit in {@code defaults} replaces the matching argument with null. */
    public ExchangeFailure(String message, ExchangeErrorType errorType, int defaults) {
        // Bit 1 clears the message and bit 2 clears the error type, so a mask of 3 leaves both
        // fields null.
        this.message = (defaults & 1) != 0 ? null : message;
        this.errorType = (defaults & 2) != 0 ? null : errorType;
    }

    public ExchangeFailure() {
        this(null, null, 3);
    }

    public ExchangeFailure(String message) {
        // Mask 2 drops the error type and keeps the message argument.
        this(message, null, 2);
    }

    public ExchangeFailure(ExchangeErrorType errorType) {
        this(null, errorType, 1);
    }

    @Override
    public String getMessage() {
        return message;
    }

    public final ExchangeErrorType getErrorType() {
        return errorType;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExchangeFailure)) {
            return false;
        }
        ExchangeFailure failure = (ExchangeFailure) o;
        if (!Intrinsics.areEqual(message, failure.message)) {
            return false;
        }
        // Enum constants are singletons, so the reference comparison is enough and also matches
        // two null error types.
        return errorType == failure.errorType;
    }

    @Override
    public final int hashCode() {
        String message = this.message;
        // A null field adds 0, so a failure with no message hashes to just its error type's hash.
        int result = (message == null ? 0 : message.hashCode()) * 31;
        ExchangeErrorType errorType = this.errorType;
        return result + (errorType != null ? errorType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "ExchangeFailure(message=" + message + ", errorType=" + errorType + ")";
    }
}
