/*
 * Value object holding a test id and a result id, both checked non-null by the constructor, plus
 * an optional injected flag. equals compares all three fields with null-aware checks, and toString
 * prints them under the Synthetics label.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SyntheticsInfo {
    public final Boolean injected;
    public final String resultId;
    public final String testId;

    public SyntheticsInfo(String str, String str2, Boolean bool) {
        Intrinsics.checkNotNullParameter(str, "testId");
        Intrinsics.checkNotNullParameter(str2, "resultId");
        this.testId = str;
        this.resultId = str2;
        this.injected = bool;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SyntheticsInfo)) {
            return false;
        }
        SyntheticsInfo w = (SyntheticsInfo) obj;
        String str = this.testId;
        if (!Intrinsics.areEqual(str, w.testId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resultId, w.resultId)) {
            return false;
        }
        Boolean bool = this.injected;
        Boolean bool2 = w.injected;
        if (!Intrinsics.areEqual(bool, bool2)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int x = 31;
        // Hash starts as testId's hash times 31, HashCombiner.combine folds in resultId, and the
        // flag's hash is added last, or nothing when the flag is null.
        int e = this.testId.hashCode() * x;
        int i = HashCombiner.combine(e, x, this.resultId);
        Boolean bool = this.injected;
        if (bool == null) {
            return i;
        }
        return bool.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "Synthetics(testId=" + this.testId + ", resultId=" + this.resultId + ", injected=" + this.injected + ")";
    }
}
