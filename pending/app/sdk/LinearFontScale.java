/*
 * Converts between dp and sp using a fixed font scale factor, with value-based equality on that
 * factor.
 */
package app.sdk;

public final class LinearFontScale implements ScaleConverter {
   public final float scale;

   @Override
   public final float convertDpToSp(float value) {
      // Example: with scale 2, 16 dp becomes 8 sp, and convertSpToDp turns 8 back into 16.
      return value / this.scale;
   }

   @Override
   public final float convertSpToDp(float value) {
      return value * this.scale;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LinearFontScale)) {
         return false;
      } else {
         LinearFontScale that = (LinearFontScale)other;
         // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
         // matches Float.hashCode.
         return Float.compare(this.scale, that.scale) == 0;
      }
   }

   @Override
   public final int hashCode() {
      return Float.hashCode(this.scale);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("LinearFontScaleConverter(fontScale=");
      builder.append(this.scale);
      builder.append(')');
      return builder.toString();
   }

   public LinearFontScale(float scale) {
      this.scale = scale;
   }
}
