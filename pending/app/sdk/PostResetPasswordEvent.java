/*
 * Event carrying the email for a password reset request; equality, hash and text all come from
 * that single field.
 */
package app.sdk;

public final class PostResetPasswordEvent extends UiEvent2 {
    public final String email;

    public PostResetPasswordEvent(String email) {
        this.email = email;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostResetPasswordEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((PostResetPasswordEvent) obj).email)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Equal emails give equal hashes, which matches equals, so events can serve as hash keys.
        return this.email.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PostResetPassword(email=");
        return HashCombiner2.appendField(sb, this.email, ")");
    }
}
