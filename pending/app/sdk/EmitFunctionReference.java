/*
 * Singleton function reference of arity 3 that forwards a collector, a value and a Continuation2
 * to fj0.emit and returns what that call returns.
 */
package app.sdk;

public final class EmitFunctionReference extends FunctionReferenceBase implements Eo0, ReflectableFunction {
    /**
     * Arity 3 matches the three arguments invoke casts; the signature string names the emit method
     * being referenced.
     */
    public static final EmitFunctionReference INSTANCE = new EmitFunctionReference(3, fj0.class, "emit", "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);

    @Override
    public final Object invoke(Object collector, Object value, Object continuation) {
        return ((fj0) collector).emit(value, (Continuation2) continuation);
    }

    public EmitFunctionReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
