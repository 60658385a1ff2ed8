/*
 * An ErrorBody subtype that wraps one message. toString, equals and hashCode depend only on that
 * message, so two instances with equal messages compare equal and hash alike.
 */
package com.peltenor.flowdata.payment.design;

import app.sdk.ErrorBody;
import app.sdk.StringBuilderHelper;
import kotlin.jvm.internal.Intrinsics;

public final class UploadVideoPartFailure extends ErrorBody {
    private final String message;

    public UploadVideoPartFailure(String message) {
        this.message = message;
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.concat3("UploadVideoPartFailure(message=", this.message, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadVideoPartFailure)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((UploadVideoPartFailure) other).message);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0, which matches equals, since Intrinsics.areEqual treats two
        // null messages as equal.
        return str == null ? 0 : str.hashCode();
    }
}
