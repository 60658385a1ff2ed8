/*
 * Continuation for a suspended FlowAdapter.emit: on resume it stores the result, sets label's sign
 * bit and re-enters emit with itself.
 */
package app.sdk;

public final class EmitContinuation4 extends ContinuationImpl {
   public int label;
   public Object result;
   public final FlowAdapter flow;

   public EmitContinuation4(FlowAdapter flow, Continuation2 continuation) {
      super(continuation);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
