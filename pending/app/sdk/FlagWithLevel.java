/*
 * Concrete FlagBase that passes an enabled flag and a level straight to its superclass.
 */
package app.sdk;

public final class FlagWithLevel extends FlagBase {
   public FlagWithLevel(boolean enabled, int level) {
      super(enabled, level);
   }
}
