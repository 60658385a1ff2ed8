/*
 * Wraps an int as a key; equality and hash come from that int alone.
 */
package app.sdk;

public final class IntKey {

  public final int value;

  public IntKey(int value) {
    this.value = value;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj instanceof IntKey && ((IntKey) obj).value == this.value;
  }

  @Override
  public final int hashCode() {
    return this.value;
  }
}
