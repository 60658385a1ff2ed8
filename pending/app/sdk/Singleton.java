/*
 * Variant subclass with no members beyond a shared INSTANCE constant.
 */
package app.sdk;

public final class Singleton extends Variant {
  public static final Singleton INSTANCE = new Singleton();
}
