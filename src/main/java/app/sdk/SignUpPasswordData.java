/*
 * Sign-up step value holding a password, compared and hashed by that password alone.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpPasswordData extends SignUpStep {
    public final String password;

    public SignUpPasswordData(String password) {
        this.password = password;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; another SignUpPasswordData is equal when the
        // passwords match, including both null; any other type is unequal.
        if (this != obj) {
            if (obj instanceof SignUpPasswordData) {
                return Intrinsics.areEqual(this.password, ((SignUpPasswordData) obj).password);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.password.hashCode();
    }

    @Override
    public final String toString() {
        return HashCombiner2.concat(new StringBuilder("SignUpThird(password="), this.password, ")");
    }
}
