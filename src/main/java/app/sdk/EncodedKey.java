package app.sdk;

/**
 * Supplies an encoded byte form.
 */
public interface EncodedKey {
  /**
   * Returns the encoded bytes for this key.
   */
  byte[] getEncoded();
}
