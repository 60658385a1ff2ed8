/*
 * Holds one line of grid items with their slot positions and per-item spans. The constructor sets
 * maxChildSize to the largest child size, or 0 when there are no children, and totalSize to that
 * plus gap, floored at 0. placeChildren places each child at the position of the slot where it
 * starts.
 */
package app.sdk;

import java.util.List;

public final class LineLayout {
   public final int mainAxisSize;
   public final GridItem[] children;
   public final IntArrayPair arrangement;
   public final Object spacing;
   public final int gap;
   public final int totalSize;
   public final int maxChildSize;

   public LineLayout(int mainAxisSize, GridItem[] children, IntArrayPair arrangement, List spacing, int gap) {
      this.mainAxisSize = mainAxisSize;
      this.children = children;
      this.arrangement = arrangement;
      this.spacing = spacing;
      this.gap = gap;
      int maxChildSize = 0;

      for(GridItem child : children) {
         maxChildSize = Math.max(maxChildSize, child.size);
      }

      this.maxChildSize = maxChildSize;
      // Example: child sizes 30 and 40 with gap 8 give 48, while a gap of -50 gives -10, which is
      // clamped to 0.
      int totalSize = this.maxChildSize + this.gap;
      if (totalSize < 0) {
         totalSize = 0;
      }

      this.totalSize = totalSize;
   }

   public final GridItem[] placeChildren(int i, int i9, int i10) {
      GridItem[] items = this.children;
      int i11 = 0;
      int i12 = 0;
      // i11 is the running slot, advanced by each child's span; i12 is the child index.
      for (GridItem item : items) {
         // spacing needs one SpanValue per child. For example, spans 1, 2 and 1 put three children
         // at slots 0, 1 and 3.
         int i13 = (int) ((SpanValue) ((List) spacing).get(i12)).value;
         item.place(i, this.arrangement.second[i11], i9, i10, this.mainAxisSize, i11);
         i11 += i13;
         i12++;
      }
      return items;
   }
}
