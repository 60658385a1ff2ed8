package app.sdk;

public final class ResultContinuation3 extends BaseContinuation {
   public Object result;
   public int label;

   public ResultContinuation3(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption rather than a first entry.
      this.label |= Integer.MIN_VALUE;
      return ResultHelper.run(null, null, this);
   }
}
