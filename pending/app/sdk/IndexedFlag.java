/*
 * Passes a boolean flag and an index straight to FlagBase and adds no state of its own.
 */
package app.sdk;

public final class IndexedFlag extends FlagBase {
  public IndexedFlag(boolean flag, int index) {
    super(flag, index);
  }
}
