/*
 * Text resource that wraps a literal string, with equality, hashing and a RawString(value=...)
 * text form all based on that string.
 */
package app.sdk;

public final class RawStringValue extends TextResource {
   public final String value;

   public RawStringValue(String value) {
      super();
      // A null value is rejected here, which lets hashCode call value.hashCode without a null
      // check.
      NullChecks.checkParameter(value, "value");
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RawStringValue)) {
         return false;
      } else {
         RawStringValue that = (RawStringValue)other;
         return NullChecks.areEqual(this.value, that.value);
      }
   }

   @Override
   public final int hashCode() {
      return this.value.hashCode();
   }

   @Override
   public final String toString() {
      return HashCombiner2.build(new StringBuilder("RawString(value="), this.value, ")");
   }
}
