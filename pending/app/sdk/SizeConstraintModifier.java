/*
 * Motion spec that holds min and max bounds and an optional source. createModifier turns these
 * into a spring model wrapped in a PortWrapper: a converted source yields a VectorSpring, and no
 * source yields SpringParams with 0.01 as the third value. Equality and hashing cover all three
 * fields.
 */
package app.sdk;

public final class SizeConstraintModifier implements MotionSpec {
   public final float minWidth;
   public final float maxWidth;
   public final Object source;

   public SizeConstraintModifier(float minWidth, float maxWidth, Object source) {
      this.minWidth = minWidth;
      this.maxWidth = maxWidth;
      this.source = source;
   }

   @Override
   public final ResolvedMotion createModifier(FunctionPair2 converter) {
      MotionVector vector;
      // A null source skips the converter entirely and falls through to the plain SpringParams
      // model below.
      if(this.source == null) {
         vector = null;
      } else {
         vector = (MotionVector)converter.onSuccess.invoke(this.source);
      }

      float min = this.minWidth;
      float max = this.maxWidth;
      SpringModel model;
      // The same fallback applies when the converter returns null for a non-null source.
      if(vector != null) {
         model = new VectorSpring(vector, min, max);
      } else {
         ProtocolHelper helper = new ProtocolHelper();
         model = helper;
         helper.value = new SpringParams(min, max, 0.01F);
      }

      PortWrapper wrapper = new PortWrapper(0);
      wrapper.spec = new SpringAdapter(model);
      return wrapper;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(other instanceof SizeConstraintModifier) {
         SizeConstraintModifier that = (SizeConstraintModifier)other;
         // Instances are equal only when both bounds and the source match; the source comparison
         // tolerates nulls on either side.
         if(that.minWidth == this.minWidth && that.maxWidth == this.maxWidth && NullChecks.areEqual(that.source, this.source)) {
            result = true;
            return result;
         }
      }

      result = false;
      return result;
   }

   @Override
   public final int hashCode() {
      Object value = this.source;
      int hash;
      if(value != null) {
         hash = value.hashCode();
      } else {
         hash = 0;
      }

      // A null source hashes as 0 before it is mixed with minWidth and then added to maxWidth's
      // float hash.
      return Float.hashCode(this.maxWidth) + Bits.mix(this.minWidth, hash * 31, 31);
   }

   /**
    * Defaults the bounds to 1.0 and 1500.0.
    */
   public SizeConstraintModifier(Object source) {
      this(1.0F, 1500.0F, source);
   }
}
