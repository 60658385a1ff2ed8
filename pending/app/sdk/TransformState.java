/*
 * Parent data carrying a motion spec; transformState ignores its inputs and returns this instance.
 */
package app.sdk;

public final class TransformState extends AbstractUiState implements ParentDataProvider {
    public MotionSpec animationSpec;

    @Override
    public final Object transformState(ConstraintSystem system, Object state) {
        return this;
    }
}
