/*
 * Single shared instance of a PlaceholderBase subclass with no members of its own.
 */
package app.sdk;

public final class UnitSingleton extends PlaceholderBase {
   public static final UnitSingleton INSTANCE = new UnitSingleton();
}
