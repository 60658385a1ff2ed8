/*
 * Holds one S7 created with the holder and returns that same instance on every call.
 */
package app.sdk;

public final class StateHolder7 {
   public final S7 state = new S7();

   public final S7 getState() {
      return this.state;
   }
}
