/*
 * Holds the email for the second sign-up step as an immutable value that is equal by email alone.
 */
package app.sdk;

/** Second step of sign up. */
public final class SignUpSecondState extends SignUpState {
    public final String email;

    public SignUpSecondState(String email) {
        this.email = email;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignUpSecondState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, ((SignUpSecondState) other).email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Requires a non-null email, since the email is hashed directly.
        return this.email.hashCode();
    }

    @Override
    public final String toString() {
        // Produces SignUpSecond(email=...) with the stored email in place.
        return TextBuilder.appendValue(new StringBuilder("SignUpSecond(email="), this.email, ")");
    }
}
