/*
 * Pairs an error message with the ApiRequest that produced it, as a ResponseError value whose
 * equality, hash and text are built from both fields.
 */
package app;

import app.sdk.Intrinsics;

public final class BasicResponseError implements ResponseError {

    public final String errorMessage;
    public final ApiRequest originalRequest;


    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public BasicResponseError(String str, ApiRequest apiRequest) {
        // originalRequest must be non-null, which lets hashCode call its hashCode with no check;
        // errorMessage may be null.
        Intrinsics.checkNotNullParameter(apiRequest, "originalRequest");
        this.errorMessage = str;
        this.originalRequest = apiRequest;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BasicResponseError)) {
            return false;
        }
        BasicResponseError basicResponseError = (BasicResponseError) obj;
        // Two errors are equal only when both the message and the original request match.
        if (!Intrinsics.areEqual(this.errorMessage, basicResponseError.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalRequest, basicResponseError.originalRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.errorMessage;
        // A null message adds 0, so an error with no message and a request hashing to 7 hashes to
        // 0 * 31 + 7 = 7.
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return (i * 31) + this.originalRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "BasicResponseError(errorMessage=" + this.errorMessage + ", originalRequest=" + this.originalRequest + ")";
    }
}
