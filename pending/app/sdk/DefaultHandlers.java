/*
 * Holds the shared EmitFunctionReference instance, checked for arity 3 once at class
 * initialisation.
 */
package app.sdk;

public abstract class DefaultHandlers {
    public static final EmitFunctionReference DEFAULT;

    static {
        EmitFunctionReference instance = EmitFunctionReference.INSTANCE;
        FunctionArity.check(3, instance);
        DEFAULT = instance;
    }
}
