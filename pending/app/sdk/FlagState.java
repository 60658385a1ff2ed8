/*
 * Final subclass passing its flag and state unchanged to FlagStateBase.
 */
package app.sdk;

public final class FlagState extends FlagStateBase {
   public FlagState(boolean flag, int state) {
      super(flag, state);
   }
}
