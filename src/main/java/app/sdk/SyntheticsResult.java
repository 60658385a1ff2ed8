/*
 * Value holder for a test id, a result id and an optional injected flag, with equality, hashing
 * and a text form over all three fields. The constructor rejects a null testId or resultId, but
 * injected may be null.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SyntheticsResult {
    public final String testId;
    public final String resultId;
    public final Boolean injected;

    public SyntheticsResult(String testId, String resultId, Boolean injected) {
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(resultId, "resultId");
        this.testId = testId;
        this.resultId = resultId;
        this.injected = injected;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SyntheticsResult)) {
            return false;
        }
        SyntheticsResult other = (SyntheticsResult) o;
        String otherTestId = other.testId;
        if (!Intrinsics.areEqual(this.testId, otherTestId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultId, other.resultId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.injected, other.injected)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Passes testId's hash times 31, the constant 31 and resultId to HashCombiner, then adds
        // injected's hash, or 0 when injected is null.
        int hash = HashCombiner.combine(this.testId.hashCode() * 31, 31, this.resultId);
        Boolean injected = this.injected;
        return hash + (injected == null ? 0 : injected.hashCode());
    }

    @Override
    public final String toString() {
        // The text begins with Synthetics rather than with the class name.
        return "Synthetics(testId=" + this.testId + ", resultId=" + this.resultId + ", injected=" + this.injected + ")";
    }
}
