/*
 * Adapts a two-argument suspend function to ValueTransform by passing the context and value to it
 * unchanged.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements ValueTransform {
    public final LambdaBase suspendBlock;
    public final LambdaBase callback;

    public FunctionAdapter(Function1 function1, SuspendFunction2 suspendFunction2) {
        // Both arguments must also be LambdaBase instances, or these casts throw a
        // ClassCastException.
        this.suspendBlock = (LambdaBase) suspendFunction2;
        this.callback = (LambdaBase) function1;
    }

    @Override // app.sdk.ValueTransform
    public final Object transform(TransformContext context, Object obj) {
        return ((SuspendFunction2) this.suspendBlock).invoke(context, obj);
    }
}
