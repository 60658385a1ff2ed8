/*
 * A Failure subtype that carries one message string, with toString, equals and hashCode all built
 * from that message alone.
 */
package com.peltenor.flowdata.payment.design;

import app.sdk.Failure;
import app.sdk.StringBuilderHelper;
import app.sdk.hH0;

public final class UploadImageFailure extends Failure {
    private String message;

    @Override
    public final String toString() {
        return StringBuilderHelper.concat3("UploadImageFailure(message=", this.message, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UploadImageFailure)) {
            return false;
        }
        return hH0.n(this.message, ((UploadImageFailure) other).message);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0 instead of throwing.
        return str == null ? 0 : str.hashCode();
    }
}
