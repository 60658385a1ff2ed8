/*
 * A stateless singleton execution context. fold hands itself to the operation, and lookup, key
 * removal and combination delegate to ContentRenderer helpers. runSuspend runs the block, wrapped
 * in a FrameTimeEmitter, through withContext on the IO dispatcher instance.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class EmptyContext implements MainDispatcher {
   public static final EmptyContext INSTANCE = new EmptyContext();

   @Override
   public final Object fold(Object initial, SuspendFunction2 operation) {
      // The operation is invoked once with the initial value and this context, so fold returns
      // whatever the operation returns.
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ContentRenderer.getElement(this, key);
   }

   @Override
   public final ExecutionContext minusKey(ContextKey key) {
      return ContentRenderer.minusElement(this, key);
   }

   @Override
   public final ExecutionContext plus(ExecutionContext context) {
      return ContentRenderer.plusContext(this, context);
   }

   @Override
   public final Object runSuspend(Function1 block, FrameContinuation frame) {
      MainDispatcherRef scope = DispatcherHolder.defaultDispatcher;
      return ActivityInjectionHelper.withContext(IoDispatchers.INSTANCE, new FrameTimeEmitter(block, null), frame);
   }
}
