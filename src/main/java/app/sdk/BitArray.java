package app.sdk;

import java.util.Arrays;

/**
 * An array of bits, represented compactly by an array of ints internally.
 *
 */
public final class BitArray implements Cloneable {

  public int[] bits;
  public int size;

  public BitArray() {
    this.size = 0;
    this.bits = new int[1];
  }

  /**
   * @param i bit to get
   * @return true iff bit i is set
   */
  public boolean getBit(int i) {
    // The word is i / 32 and the bit within it is i & 0x1F. Bits past size that are still within
    // capacity read as false, because appendBit never sets them.
    return (bits[i / 32] & (1 << (i & 0x1F))) != 0;
  }

  /**
   * Appends one bit to the end of this BitArray
   */
  public void appendBit(boolean bit) {
    ensureCapacity(size + 1);
    if (bit) {
      // Bits fill each int from its lowest bit upward. For example, with size 33 this sets bit 1
      // of bits[1].
      bits[size / 32] |= 1 << (size & 0x1F);
    }
    size++;
  }

  /**
   * Appends the least-significant bits, from value, in order from most-significant to
   * least-significant. For example, appending 6 bits from 0x000001E will append the bits
   * 0, 1, 1, 1, 1, 0 in that order.
   *
   * @param value {@code int} containing bits to append
   * @param numBits bits from value to append
   */
  public void appendBits(int value, int numBits) {
    if (numBits < 0 || numBits > 32) {
      throw new IllegalArgumentException("Num bits must be between 0 and 32");
    }
    // Growing once for the whole run means the appendBit calls in the loop never reallocate.
    ensureCapacity(size + numBits);
    for (int numBitsLeft = numBits; numBitsLeft > 0; numBitsLeft--) {
      appendBit(((value >> (numBitsLeft - 1)) & 0x01) == 1);
    }
  }

  public void ensureCapacity(int size) {
    if (size > bits.length * 32) {
      // This rounds up to whole ints, so 33 bits need (33 + 31) / 32 = 2 ints. The array grows to
      // exactly the requested size, with no doubling.
      int newBits[] = new int[(size + 31) / 32];
      System.arraycopy(bits, 0, newBits, 0, bits.length);
      bits = newBits;
    }
  }

  @Override
  public Object clone() {
    int[] copiedBits = bits.clone();
    int copiedSize = size;
    // The int constructor allocates no storage. Both fields are assigned right after.
    BitArray copy = new BitArray(0);
    copy.bits = copiedBits;
    copy.size = copiedSize;
    return copy;
  }

  public int sizeInBytes() {
    // This rounds up to whole bytes, so 9 bits give 2.
    return (this.size + 7) / 8;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof BitArray)) {
      return false;
    }
    BitArray other = (BitArray) o;
    return size == other.size && Arrays.equals(bits, other.bits);
  }

  @Override
  public int hashCode() {
    return 31 * size + Arrays.hashCode(bits);
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder(size);
    for (int i = 0; i < size; i++) {
      // A space goes before every group of 8 bits, including the first, so non-empty output starts
      // with a space.
      if ((i & 0x07) == 0) {
        result.append(' ');
      }
      result.append(getBit(i) ? 'X' : '.');
    }
    return result.toString();
  }

  /**
   * Creates an instance without storage; the caller assigns {@code bits} and {@code size}.
   */
  public BitArray(int i) {}
}
