/*
 * An auth event for a successful sign-up that carries one rememberMe flag. toString, hashCode and
 * equals depend only on that flag, so two instances with the same flag are equal.
 */
package app.sdk;

public final class SignUpSuccess extends AuthEvent {
    public final boolean rememberMe;

    public SignUpSuccess(boolean rememberMe) {
        this.rememberMe = rememberMe;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SignUpSuccess(rememberMe=");
        sb.append(this.rememberMe);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.rememberMe);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SignUpSuccess) {
                return this.rememberMe == ((SignUpSuccess) obj).rememberMe;
            }
            return false;
        }
        return true;
    }
}
