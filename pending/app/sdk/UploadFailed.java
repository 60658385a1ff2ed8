/*
 * Value object for a failed upload, holding a non-optional Nf0 failure and an optional gift media
 * id. Equality, hash and string form all use both fields.
 */
package app.sdk;

public final class UploadFailed extends Ku0 {
    public final Nf0 failure;
    public final String giftMediaId;

    public UploadFailed(Nf0 errorBody, String str) {
        super();
        // hH0.y is called on the failure before it is stored, and the gift media id may be null.
        hH0.y(errorBody, "failure");
        this.failure = errorBody;
        this.giftMediaId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UploadFailed)) {
            return false;
        }
        UploadFailed uploadFailed = (UploadFailed)obj;
        // The failures are compared first. Both fields must pass hH0.n for two instances to be
        // equal.
        if (!hH0.n(this.failure, uploadFailed.failure)) {
            return false;
        } else {
            if (!hH0.n(this.giftMediaId, uploadFailed.giftMediaId)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int hashCode;
        // Uses the standard 31-multiplier combination, so with a null id the hash is 31 times the
        // failure's hash, wrapping on int overflow.
        int hashCode2 = this.failure.hashCode() * 31;
        String giftMediaId = this.giftMediaId;
        if (giftMediaId == null) {
            hashCode = 0;
        } else {
            hashCode = giftMediaId.hashCode();
        }
        return hashCode2 + hashCode;
    }

    @Override
    public final String toString() {
        return "UploadFailed(failure=" + this.failure + ", giftMediaId=" + this.giftMediaId + ")";
    }
}
