/*
 * Holds an immutable description of a named linear gradient: start and end points, start and end
 * offsets, an angle, and lists of colors and stops. Value equality and hashing cover every field.
 * Iteration yields children through a ChildIterator built over the instance.
 */
package app.sdk;

import java.util.Iterator;
import java.util.List;

public final class LinearGradientData extends DrawNode implements Iterable, MappedMarker {
   public final String name;
   public final float startX;
   public final float startY;
   public final float endX;
   public final float endY;
   public final float startOffset;
   public final float endOffset;
   public final float angle;
   public final List colors;
   public final List stops;

   public LinearGradientData(String name, float startX, float startY, float endX, float endY, float startOffset, float endOffset, float angle, List colors, List stops) {
      this.name = name;
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
      this.startOffset = startOffset;
      this.endOffset = endOffset;
      this.angle = angle;
      this.colors = colors;
      this.stops = stops;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // The instanceof test also rejects null, so a null argument returns false.
         if (other != null && other instanceof LinearGradientData) {
            LinearGradientData data = (LinearGradientData)other;
            if (!RuntimeHelpers.areEqual(this.name, data.name)) {
               return false;
            } else if (!(this.startX == data.startX)) {
               return false;
            } else if (!(this.startY == data.startY)) {
               return false;
            } else if (!(this.endX == data.endX)) {
               return false;
            } else if (!(this.endY == data.endY)) {
               return false;
            } else if (!(this.startOffset == data.startOffset)) {
               return false;
            } else if (!(this.endOffset == data.endOffset)) {
               return false;
            } else if (!(this.angle == data.angle)) {
               return false;
            } else if (!RuntimeHelpers.areEqual(this.colors, data.colors)) {
               return false;
            } else {
               // Stops are compared last; equality holds only when all ten fields match.
               return RuntimeHelpers.areEqual(this.stops, data.stops);
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from the name's hash times 31 and folds each float, in order from startX to angle,
      // through mixFloatHash with multiplier 31. It then folds colors through mixListHash and adds
      // the stops hash at the end; name and stops are dereferenced directly here.
      return HashCombiner.mixListHash(this.colors, Bits.mixFloatHash(this.angle, Bits.mixFloatHash(this.endOffset, Bits.mixFloatHash(this.startOffset, Bits.mixFloatHash(this.endY, Bits.mixFloatHash(this.endX, Bits.mixFloatHash(this.startY, Bits.mixFloatHash(this.startX, this.name.hashCode() * 31, 31), 31), 31), 31), 31), 31), 31), 31) + this.stops.hashCode();
   }

   @Override
   public final Iterator iterator() {
      return new ChildIterator(this);
   }
}
