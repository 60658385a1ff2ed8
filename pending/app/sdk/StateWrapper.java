package app.sdk;

public final class StateWrapper {
    public final LambdaBase state;

    /**
     * The function must be a LambdaBase or the cast throws.
     */
    public StateWrapper(NoArgFunction function0) {
        this.state = (LambdaBase) function0;
    }
}
