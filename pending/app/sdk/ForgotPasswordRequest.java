/*
 * Value object carrying one email string, with equality, hash and a readable string form based on
 * that email alone.
 */
package app.sdk;

public final class ForgotPasswordRequest extends Lw0 {
    public final String email;

    public ForgotPasswordRequest(String str) {
        this.email = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForgotPasswordRequest)) {
            return false;
        }
        ForgotPasswordRequest forgotPasswordRequest = (ForgotPasswordRequest)obj;
        // Two requests are equal exactly when hH0.n accepts their emails, so requests with the
        // same email are interchangeable.
        if (!hH0.n(this.email, forgotPasswordRequest.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int ret;
        String email = this.email;
        // A null email hashes to 0.
        if (email == null) {
            ret = 0;
        } else {
            ret = email.hashCode();
        }
        return ret;
    }

    @Override
    public final String toString() {
        return "ForgotPassword(email=" + this.email + ")";
    }
}
