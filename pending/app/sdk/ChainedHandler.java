/*
 * Handler whose handle ignores both arguments and always returns the handler itself.
 */
package app.sdk;

public final class ChainedHandler extends BaseHandler implements HandlerContract {
   public Alignment2 handler;
   public boolean active;

   @Override
   public final Object handle(ConstraintSystem constraintSystem, Object element) {
      return this;
   }
}
