/*
 * Wraps an IntrinsicSource so it can be measured as a node whose size comes from the delegate's
 * intrinsic measurements. Every intrinsic query and getParentData are forwarded unchanged,
 * whatever kind holds. measure reads the packed constraints and asks the delegate for a min or max
 * intrinsic size along one axis. It takes the constraint maximum along the other axis and returns
 * a FixedSizePlaceable tagged with the kind. The fields are fixed at construction, so one instance
 * always measures the same way.
 */
package app.sdk;

public final class DelegatingMeasurer implements MeasurableNode {
   /**
    * Selects the tag given to each FixedSizePlaceable: 0 and 1 pass through, and any other value
    * is passed as 2; it changes nothing else.
    */
   public final int kind;
   public final IntrinsicSource delegate;
   /**
    * Only the value 2 picks the delegate's max intrinsic size; any other value picks the min.
    */
   public final int mode;
   /**
    * Only the value 1 sizes the width from the delegate; any other value sizes the height from it.
    */
   public final int orientation;

   public DelegatingMeasurer(IntrinsicSource delegate, int mode, int orientation, int kind) {
      this.kind = kind;
      this.delegate = delegate;
      this.mode = mode;
      this.orientation = orientation;
   }

   @Override
   public final int minIntrinsicWidth(int height) {
      // All three branches forward the same call, so the result does not depend on kind.
      switch (this.kind) {
         case 0:
            return this.delegate.minIntrinsicWidth(height);
         case 1:
            return this.delegate.minIntrinsicWidth(height);
         default:
            return this.delegate.minIntrinsicWidth(height);
      }
   }

   @Override
   public final int maxIntrinsicWidth(int height) {
      switch (this.kind) {
         case 0:
            return this.delegate.maxIntrinsicWidth(height);
         case 1:
            return this.delegate.maxIntrinsicWidth(height);
         default:
            return this.delegate.maxIntrinsicWidth(height);
      }
   }

   // Measures to a fixed size taken from the delegate's intrinsic size; 32767 stands in for an unbounded dimension.
   @Override
   public final LayoutPlaceable measure(long constraints) {
      // The three cases differ only in the tag passed as the last FixedSizePlaceable argument.
      switch (this.kind) {
         case 0: {
            FixedSizePlaceable placeable;
            if (this.orientation == 1) {
               // The intrinsic width is asked for at the constraint's max height, whether or not
               // that height is bounded. Example: mode 2 and max height 100 give
               // maxIntrinsicWidth(100).
               int width = this.mode == 2
                  ? this.delegate.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints))
                  : this.delegate.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
               // Example: a bounded max height of 100 gives a placeable 100 high; an unbounded
               // height gives 32767.
               int height = PackedConstraints.hasBoundedHeight(constraints) ? PackedConstraints.maxHeight(constraints) : 32767;
               placeable = new FixedSizePlaceable(width, height, 0);
            } else {
               // Mirror of the width branch: the intrinsic height is asked for at the constraint's
               // max width.
               int height = this.mode == 2
                  ? this.delegate.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints))
                  : this.delegate.minIntrinsicHeight(PackedConstraints.maxWidth(constraints));
               // Example: a bounded max width of 240 gives width 240; without a bound the width
               // falls back to 32767.
               int width = PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : 32767;
               placeable = new FixedSizePlaceable(width, height, 0);
            }

            return placeable;
         }
         case 1: {
            FixedSizePlaceable placeable;
            if (this.orientation == 1) {
               int width = this.mode == 2
                  ? this.delegate.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints))
                  : this.delegate.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
               int height = PackedConstraints.hasBoundedHeight(constraints) ? PackedConstraints.maxHeight(constraints) : 32767;
               placeable = new FixedSizePlaceable(width, height, 1);
            } else {
               int height = this.mode == 2
                  ? this.delegate.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints))
                  : this.delegate.minIntrinsicHeight(PackedConstraints.maxWidth(constraints));
               int width = PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : 32767;
               placeable = new FixedSizePlaceable(width, height, 1);
            }

            return placeable;
         }
         // Reached for any kind other than 0 or 1, for example 5, and tags the placeable 2.
         default: {
            FixedSizePlaceable placeable;
            if (this.orientation == 1) {
               int width = this.mode == 2
                  ? this.delegate.maxIntrinsicWidth(PackedConstraints.maxHeight(constraints))
                  : this.delegate.minIntrinsicWidth(PackedConstraints.maxHeight(constraints));
               int height = PackedConstraints.hasBoundedHeight(constraints) ? PackedConstraints.maxHeight(constraints) : 32767;
               placeable = new FixedSizePlaceable(width, height, 2);
            } else {
               int height = this.mode == 2
                  ? this.delegate.maxIntrinsicHeight(PackedConstraints.maxWidth(constraints))
                  : this.delegate.minIntrinsicHeight(PackedConstraints.maxWidth(constraints));
               int width = PackedConstraints.hasBoundedWidth(constraints) ? PackedConstraints.maxWidth(constraints) : 32767;
               placeable = new FixedSizePlaceable(width, height, 2);
            }

            return placeable;
         }
      }
   }

   @Override
   public final int maxIntrinsicHeight(int width) {
      switch (this.kind) {
         case 0:
            return this.delegate.maxIntrinsicHeight(width);
         case 1:
            return this.delegate.maxIntrinsicHeight(width);
         default:
            return this.delegate.maxIntrinsicHeight(width);
      }
   }

   @Override
   public final Object getParentData() {
      // Parent data also comes straight from the delegate, so the wrapper exposes the wrapped
      // node's parent data unchanged.
      switch (this.kind) {
         case 0:
            return this.delegate.getParentData();
         case 1:
            return this.delegate.getParentData();
         default:
            return this.delegate.getParentData();
      }
   }

   @Override
   public final int minIntrinsicHeight(int width) {
      switch (this.kind) {
         case 0:
            return this.delegate.minIntrinsicHeight(width);
         case 1:
            return this.delegate.minIntrinsicHeight(width);
         default:
            return this.delegate.minIntrinsicHeight(width);
      }
   }
}
