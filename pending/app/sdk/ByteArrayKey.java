/*
 * Pairs a byte array with an integer tag so it can act as a content-compared key; two keys are
 * equal only when their tags match and their arrays hold the same bytes.
 */
package app.sdk;

import java.util.Arrays;

/**
 * Tagged byte array compared by content.
 */
public final class ByteArrayKey {
  public final int tag;

  public final byte[] bytes;

  public ByteArrayKey(byte[] bytes, int tag) {
    this.bytes = ArrayCopier.cloneBytes(bytes);
    this.tag = tag;
  }

  @Override
  public final boolean equals(Object obj) {
    if (!(obj instanceof ByteArrayKey)) {
      return false;
    }

    ByteArrayKey other = (ByteArrayKey) obj;
    // The tag check comes first, so keys with identical bytes but different tags are never equal.
    if (other.tag != this.tag) {
      return false;
    }

    return Arrays.equals(this.bytes, other.bytes);
  }

  @Override
  public final int hashCode() {
    return tag ^ ArrayCopier.hashBytes(bytes);
  }
}
