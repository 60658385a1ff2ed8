/*
 * Continuation for a call to a SuspendBlock. On resume it records the result, sets the sign bit of
 * labelBits, and re-enters the function with a null first argument and itself as the continuation.
 */
package app.sdk;

public final class SuspendingContinuation5 extends ContinuationImpl {

		public final SuspendBlock function;
		public int labelBits;
		public Object result;
		public SuspendBlock savedFunction;
		public SavedState savedState;


		public SuspendingContinuation5(SuspendBlock function, ContinuationImpl continuation) {
				super(continuation);

							this.function = function;

		}

		@Override 
		public final Object 	invokeSuspend			(Object result) {
										this.result 		= result;
										
										this.labelBits    |= Integer.MIN_VALUE;
							
										return function.invoke(null,this);
		}


}
