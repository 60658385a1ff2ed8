/*
 * Value object for a synthetics test result: testId and resultId must be non-null, and injected
 * may be null. equals compares all three fields with null-aware equality, hashCode combines them
 * in order, and toString prints them in Synthetics(...) form.
 */
package app.sdk;

import kotlin.jvm.internal.Intrinsics;

public final class SyntheticsResult2 {
   public final Boolean injected;
   public final String resultId;
   public final String testId;

   public SyntheticsResult2(String testId, String resultId, Boolean injected) {
      Intrinsics.checkNotNullParameter(testId, "testId");
      Intrinsics.checkNotNullParameter(resultId, "resultId");
      this.testId = testId;
      this.resultId = resultId;
      this.injected = injected;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof SyntheticsResult2)) {
         return false;
      } else {
         SyntheticsResult2 other = (SyntheticsResult2)o;
         if (!Intrinsics.areEqual(this.testId, other.testId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.resultId, other.resultId)) {
            return false;
         } else {
            // Intrinsics.areEqual treats two nulls as equal, so two results whose injected values
            // are both null still match.
            return Intrinsics.areEqual(this.injected, other.injected);
         }
      }
   }

   @Override
   public int hashCode() {
      // testId's hash is multiplied by 31 and combined with resultId by HashCodes.mix. injected's
      // hash is added last: 1231 for TRUE, 1237 for FALSE and 0 for null.
      int hash = HashCodes.mix(this.testId.hashCode() * 31, 31, this.resultId);
      Boolean injected = this.injected;
      int injectedHash;
      if (injected == null) {
         injectedHash = 0;
      } else {
         injectedHash = injected.hashCode();
      }

      return hash + injectedHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("Synthetics(testId=");
      builder.append(this.testId);
      builder.append(", resultId=");
      builder.append(this.resultId);
      builder.append(", injected=");
      builder.append(this.injected);
      builder.append(')');
      // For example, testId "a", resultId "b" and a null flag print "Synthetics(testId=a,
      // resultId=b, injected=null)".
      return builder.toString();
   }
}
