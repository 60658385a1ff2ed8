/*
 * Holds one mutable value alongside the owner it was created for.
 */
package app.sdk;

public final class StateHolder6 {
   public Object value;
   public final StateOwner owner;

   public StateHolder6(StateOwner owner) {
      this.owner = owner;
   }
}
