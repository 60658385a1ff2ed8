/*
 * Supplies one untyped value through a single no-argument get method.
 */
package app.sdk;

public interface ValueProvider2 {
   Object get();
}
