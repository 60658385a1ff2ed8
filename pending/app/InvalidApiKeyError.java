/*
 * Pairs the error message of a rejected API key with the ApiRequest that caused it, as a
 * ResponseError value whose equality, hash and text use both fields.
 */
package app;

import app.sdk.Intrinsics;

public final class InvalidApiKeyError implements ResponseError {

    public final String errorMessage;
    public final ApiRequest originalRequest;


    @Override
    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public InvalidApiKeyError(String str, ApiRequest apiRequest) {
        // originalRequest must be non-null, so hashCode can call its hashCode directly;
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
        if (!(obj instanceof InvalidApiKeyError)) {
            return false;
        }
        InvalidApiKeyError invalidApiKeyError = (InvalidApiKeyError) obj;
        // Two errors are equal only when the message and the original request both match.
        if (!Intrinsics.areEqual(this.errorMessage, invalidApiKeyError.errorMessage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originalRequest, invalidApiKeyError.originalRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.errorMessage;
        // A null message counts as 0, so a request hashing to 5 and no message give 0 * 31 + 5 =
        // 5.
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        return (i * 31) + this.originalRequest.hashCode();
    }

    @Override
    public final String toString() {
        return "InvalidApiKeyError(errorMessage=" + this.errorMessage + ", originalRequest=" + this.originalRequest + ")";
    }
}
