/*
 * Four shared marker instances of AbstractCardBase, each created once when the class initialises.
 */
package app.sdk;

public final class SentinelKind extends AbstractCardBase {
  public static final SentinelKind FIRST = new SentinelKind();

  public static final SentinelKind SECOND = new SentinelKind();

  public static final SentinelKind THIRD = new SentinelKind();

  public static final SentinelKind FOURTH = new SentinelKind();
}
