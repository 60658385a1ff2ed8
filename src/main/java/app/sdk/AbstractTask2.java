/*
 * Empty abstract base type with only a no-argument constructor.
 */
package app.sdk;

public abstract class AbstractTask2 {
  public AbstractTask2() {}
}
