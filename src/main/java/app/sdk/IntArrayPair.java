/*
 * Holds an offsets array and a lengths array, keeping the references as given without copying
 * them.
 */
package app.sdk;

public final class IntArrayPair {
   public final int[] offsets;
   public final int[] lengths;

   public IntArrayPair(int[] offsets, int[] lengths) {
      this.offsets = offsets;
      this.lengths = lengths;
   }
}
