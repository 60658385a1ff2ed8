/*
 * Holds fifteen A52 values, one per size in the display, headline, title, body and label groups,
 * as an immutable value object. Equality, hashing and the printed form cover all fifteen fields,
 * so two instances match only when every field matches.
 */
package app.sdk;

public final class Typography {

    /**
     * The order of these fields sets the hashCode weights and the toString order.
     */
    public final A52 displayLarge;
    public final A52 displayMedium;
    public final A52 displaySmall;
    public final A52 headlineLarge;
    public final A52 headlineMedium;
    public final A52 headlineSmall;
    public final A52 titleLarge;
    public final A52 titleMedium;
    public final A52 titleSmall;
    public final A52 bodyLarge;
    public final A52 bodyMedium;
    public final A52 bodySmall;
    public final A52 labelLarge;
    public final A52 labelMedium;
    public final A52 labelSmall;

    /**
     * Parameters are positional and all of one type, so the compiler won't catch two swapped
     * arguments; keep this order in step with the fields.
     */
    public Typography(A52 displayLarge, A52 displayMedium, A52 displaySmall, A52 headlineLarge, A52 headlineMedium, A52 headlineSmall, A52 titleLarge, A52 titleMedium, A52 titleSmall, A52 bodyLarge, A52 bodyMedium, A52 bodySmall, A52 labelLarge, A52 labelMedium, A52 labelSmall) {
        this.displayLarge = displayLarge;
        this.displayMedium = displayMedium;
        this.displaySmall = displaySmall;
        this.headlineLarge = headlineLarge;
        this.headlineMedium = headlineMedium;
        this.headlineSmall = headlineSmall;
        this.titleLarge = titleLarge;
        this.titleMedium = titleMedium;
        this.titleSmall = titleSmall;
        this.bodyLarge = bodyLarge;
        this.bodyMedium = bodyMedium;
        this.bodySmall = bodySmall;
        this.labelLarge = labelLarge;
        this.labelMedium = labelMedium;
        this.labelSmall = labelSmall;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Typography)) {
            return false;
        }
        Typography typography = (Typography) obj;
        // Returns false at the first pair that differs under Intrinsics.areEqual, which also
        // counts two nulls as equal.
        if (!Intrinsics.areEqual(this.displayLarge, typography.displayLarge) || !Intrinsics.areEqual(this.displayMedium, typography.displayMedium) || !Intrinsics.areEqual(this.displaySmall, typography.displaySmall) || !Intrinsics.areEqual(this.headlineLarge, typography.headlineLarge) || !Intrinsics.areEqual(this.headlineMedium, typography.headlineMedium) || !Intrinsics.areEqual(this.headlineSmall, typography.headlineSmall) || !Intrinsics.areEqual(this.titleLarge, typography.titleLarge) || !Intrinsics.areEqual(this.titleMedium, typography.titleMedium) || !Intrinsics.areEqual(this.titleSmall, typography.titleSmall) || !Intrinsics.areEqual(this.bodyLarge, typography.bodyLarge) || !Intrinsics.areEqual(this.bodyMedium, typography.bodyMedium) || !Intrinsics.areEqual(this.bodySmall, typography.bodySmall) || !Intrinsics.areEqual(this.labelLarge, typography.labelLarge) || !Intrinsics.areEqual(this.labelMedium, typography.labelMedium) || !Intrinsics.areEqual(this.labelSmall, typography.labelSmall)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Expands to h(displayLarge)*31^14 + h(displayMedium)*31^13 + ... + h(labelSmall), with
        // int overflow wrapping around. With only two fields hashing to 2 and 3 the same pattern
        // would give 2*31 + 3 = 65. Every field must be non-null here, even though equals
        // tolerates nulls.
        return this.labelSmall.hashCode() + ((this.labelMedium.hashCode() + ((this.labelLarge.hashCode() + ((this.bodySmall.hashCode() + ((this.bodyMedium.hashCode() + ((this.bodyLarge.hashCode() + ((this.titleSmall.hashCode() + ((this.titleMedium.hashCode() + ((this.titleLarge.hashCode() + ((this.headlineSmall.hashCode() + ((this.headlineMedium.hashCode() + ((this.headlineLarge.hashCode() + ((this.displaySmall.hashCode() + ((this.displayMedium.hashCode() + (this.displayLarge.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        // Lists every field by name in declaration order.
        return "Typography(displayLarge=" + this.displayLarge + ", displayMedium=" + this.displayMedium + ",displaySmall=" + this.displaySmall + ", headlineLarge=" + this.headlineLarge + ", headlineMedium=" + this.headlineMedium + ", headlineSmall=" + this.headlineSmall + ", titleLarge=" + this.titleLarge + ", titleMedium=" + this.titleMedium + ", titleSmall=" + this.titleSmall + ", bodyLarge=" + this.bodyLarge + ", bodyMedium=" + this.bodyMedium + ", bodySmall=" + this.bodySmall + ", labelLarge=" + this.labelLarge + ", labelMedium=" + this.labelMedium + ", labelSmall=" + this.labelSmall + ')';
    }
}
