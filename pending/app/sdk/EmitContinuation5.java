package app.sdk;

/**
 * Resumes EmittingCollector.emit: it stores the result, sets the top bit of stateBits, and
 * re-enters emit with a null value and this frame.
 */
public final class EmitContinuation5 extends ContinuationImpl {
   public Object value;
   public int stateBits;
   public final EmittingCollector collector;

   public EmitContinuation5(EmittingCollector collector, Continuation2 completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.stateBits |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
