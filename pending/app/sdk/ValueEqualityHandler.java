/*
 * Contract for registering a Registrant and testing whether two values count as equivalent.
 */
package app.sdk;

public interface ValueEqualityHandler {
   void register(Registrant registrant);

   boolean isEquivalent(Object first, Object second);
}
