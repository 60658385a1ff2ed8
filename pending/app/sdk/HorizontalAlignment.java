/*
 * Cross-axis alignment that places an item horizontally by delegating to a wrapped alignment
 * callback. Equality follows the callback, and hashing uses only its bias.
 */
package app.sdk;

public final class HorizontalAlignment extends ConsentDialogLauncher {
   public final Callback alignment;

   public HorizontalAlignment(Callback alignment) {
      this.alignment = alignment;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HorizontalAlignment)) {
         return false;
      } else {
         HorizontalAlignment that = (HorizontalAlignment)other;
         return !Intrinsics.areEqual(this.alignment, that.alignment) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      // Only the bias is hashed, so callbacks that compare equal must also share a bias to keep
      // the equals and hashCode contract.
      return Float.hashCode(this.alignment.bias);
   }

   @Override
   public final int align(int size, AxisDirection direction, MeasuredItem item, int line) {
      // Aligns within the full size starting at zero; the item and line arguments are ignored.
      return this.alignment.align(0, size, direction);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("HorizontalCrossAxisAlignment(horizontal=");
      builder.append(this.alignment);
      builder.append(')');
      return builder.toString();
   }
}
