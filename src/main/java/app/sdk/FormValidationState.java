/*
 * Immutable pair of sign-in email and password flags, with value equality and a masked copy
 * helper.
 */
package app.sdk;

public final class FormValidationState {
    public final boolean signinEmail;

    public final boolean signinPassword;

    public FormValidationState(boolean signinEmail, boolean signinPassword) {
        this.signinEmail = signinEmail;
        this.signinPassword = signinPassword;
    }

    /** Copies {@code state}; a set bit in {@code mask} keeps the state's own value for that field. */
    public static FormValidationState copy(FormValidationState state, boolean signinEmail, boolean signinPassword, int mask) {
        boolean email = (mask & 1) != 0 ? state.signinEmail : signinEmail;
        boolean password = (mask & 2) != 0 ? state.signinPassword : signinPassword;
        return new FormValidationState(email, password);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FormValidationState)) return false;
        FormValidationState that = (FormValidationState) other;
        if (this.signinEmail != that.signinEmail) return false;
        if (this.signinPassword != that.signinPassword) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.signinEmail);
        result = result * 31 + Boolean.hashCode(this.signinPassword);
        return result;
    }

    @Override
    public final String toString() {
        return "FormValidationState(signinEmail=" + this.signinEmail + ", signinPassword=" + this.signinPassword + ')';
    }
}
