/*
 * Value type holding a nonce that must not be null and optional device data. Equality, hashing and
 * the string form use both fields.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class PaypalSentSuccess extends FailureBase {
    public final String nonce;
    public final String deviceData;

    public PaypalSentSuccess(String str, String str2) {
        // Only the nonce is checked. deviceData may be null.
        Intrinsics.checkNotNullParameter(str, "nonce");
        this.nonce = str;
        this.deviceData = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaypalSentSuccess)) {
            return false;
        }
        PaypalSentSuccess paypalSentSuccess = (PaypalSentSuccess) obj;
        return Intrinsics.areEqual(this.nonce, paypalSentSuccess.nonce) && Intrinsics.areEqual(this.deviceData, paypalSentSuccess.deviceData);
    }

    @Override
    public final int hashCode() {
        // Follows the 31-multiplier scheme, and a null deviceData adds 0.
        int iHashCode = this.nonce.hashCode() * 31;
        String str = this.deviceData;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        // A null deviceData is printed as the text null.
        return StringBuilders.appendAndBuild(new StringBuilder("PaypalSentSuccess(nonce=").append(this.nonce).append(", deviceData="), this.deviceData, ")");
    }
}
