/*
 * Value accessor that reads and writes an int on a given target.
 */
package app.sdk;

public interface IntAccessor extends ValueAccessor {
  public int getInt(Object target);

  public void setInt(Object target, int value);
}
