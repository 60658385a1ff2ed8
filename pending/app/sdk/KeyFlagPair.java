/*
 * Immutable value that pairs a Key with a boolean; two pairs are equal only when their keys are
 * equal and their flags match.
 */
package app.sdk;

/**
 * A key paired with a boolean flag.
 */
public final class KeyFlagPair {
  public final Key key;
  public final boolean flag;

  public KeyFlagPair(Key key, boolean flag) {
    this.key = key;
    this.flag = flag;
  }

  @Override
  public final boolean equals(Object o) {
    boolean isPair = o instanceof KeyFlagPair;
    boolean result = false;
    if (isPair) {
      KeyFlagPair other = (KeyFlagPair) o;
      if (other.key.equals(key) && other.flag == flag) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public final int hashCode() {
    // The key's hash is XORed with a constant, multiplied by the prime 1000003, then XORed with
    // the flag's Boolean hash, so equal pairs always hash alike.
    return (key.hashCode() ^ 0xf4243) * 1000003 ^ Boolean.valueOf(flag).hashCode();
  }
}
