/*
 * Enumerates six autofocus states, with ordinals following declaration order.
 */
package app.sdk;

public enum AutofocusState {
   UNKNOWN,
   INACTIVE,
   SEARCHING,
   FLASH_REQUIRED,
   CONVERGED,
   LOCKED;

   private AutofocusState() {
   }
}
