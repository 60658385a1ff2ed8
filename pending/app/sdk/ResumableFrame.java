/*
 * A coroutine frame that completes into a wrapped continuation. getCallerFrame exposes that
 * continuation for stack walking when it is itself a frame. Results resume the continuation either
 * after interception, with cancellable resumption, or directly.
 */
package app.sdk;

public class ResumableFrame extends CoroutineBase implements CallStackFrame {
   public final Continuation2 continuation;

   public ResumableFrame(Continuation2 continuation, ExecutionContext context) {
      super(context, true, true);
      this.continuation = continuation;
   }

   @Override
   public final boolean isResumable() {
      return true;
   }

   @Override
   public final CallStackFrame getCallerFrame() {
      Continuation2 completion = this.continuation;
      return completion instanceof CallStackFrame ? (CallStackFrame) completion : null;
   }

   @Override
   public void resumeIntercepted(Object result) {
      Continuation2 intercepted = PluginRegistry3.intercepted(this.continuation);
      // The raw result is converted by toResult before being handed on; resumeDirect does the same
      // conversion but skips interception.
      ApiCallKt.resumeCancellable(SerializationExceptions.toResult(result), intercepted);
   }

   @Override
   public void resumeDirect(Object result) {
      this.continuation.resumeWith(SerializationExceptions.toResult(result));
   }
}
