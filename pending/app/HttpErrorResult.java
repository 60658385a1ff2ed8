/*
 * An immutable error value for a failed request. It holds the originating request, a numeric code
 * and an optional reason. equals and hashCode use all three fields, while toString shows only the
 * code and the reason.
 */
package app;

import app.sdk.Bits;
import app.sdk.Intrinsics;

public final class HttpErrorResult implements ResponseError {
    public final ApiRequest originalRequest;
    public final int code;
    public final String reason;

    public HttpErrorResult(ApiRequest apiRequest, int code, String reason) {
        // Only the request is null-checked. The reason may be null, and both equals and hashCode
        // handle that case.
        Intrinsics.checkNotNullParameter(apiRequest, "originalRequest");
        this.originalRequest = apiRequest;
        this.code = code;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HttpErrorResult)) {
            return false;
        }
        HttpErrorResult otherResult = (HttpErrorResult) other;
        if (!Intrinsics.areEqual(this.originalRequest, otherResult.originalRequest)) {
            return false;
        }
        if (this.code != otherResult.code) {
            return false;
        }
        return Intrinsics.areEqual(this.reason, otherResult.reason);
    }

    @Override
    public final int hashCode() {
        // The hash starts from the request's hash times 31. Bits.combineHash then folds in the
        // code, and the reason's hash is added last, counting as 0 when the reason is null.
        int result = this.originalRequest.hashCode() * 31;
        int codeHash = Bits.combineHash(this.code, result, 31);
        String reason = this.reason;
        return codeHash + (reason == null ? 0 : reason.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("{code = ");
        sb.append(this.code);
        sb.append(", reason = ");
        return LogCharMessageBuilder.build(sb, this.reason, '}');
    }

    @Override
    public final String getMessage() {
        return null;
    }
}
