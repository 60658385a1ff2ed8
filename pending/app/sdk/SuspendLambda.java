/*
 * Base class that stores a lambda's arity for callers. toString uses the superclass text when a
 * completion exists; otherwise it renders the lambda itself and fails if the renderer returns
 * null.
 */
package app.sdk;

public abstract class SuspendLambda extends ContinuationImpl implements HasArity, Invokable {
    private final int arity;

    @Override
    public int getArity() {
        return this.arity;
    }

    public SuspendLambda(int arity, Continuation2 continuation) {
        super(continuation);
        this.arity = arity;
    }

    public String toString() {
        if (getCompletion() != null) {
            return super.toString();
        }
        Reflection.factory.getClass();
        String renderLambdaToString = LambdaRenderer.renderLambda(this);
        Intrinsics.checkNotNullExpressionValue(renderLambdaToString, "renderLambdaToString(...)");
        return renderLambdaToString;
    }
}
