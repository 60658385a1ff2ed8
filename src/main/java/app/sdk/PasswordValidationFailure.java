/*
 * A ValidationResult carrying the list of password errors; equality, hash and text all derive from
 * that list.
 */
package app.sdk;

import java.util.ArrayList;

public final class PasswordValidationFailure extends ValidationResult {
    public final ArrayList errors;

    public PasswordValidationFailure(ArrayList arrayList) {
        this.errors = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another instance whose list holds equal elements in the same order; a null
        // list makes equals and hashCode throw.
        return (obj instanceof PasswordValidationFailure) && this.errors.equals(((PasswordValidationFailure) obj).errors);
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "ValidatePasswordFailure(errors=" + this.errors + ")";
    }
}
