/*
 * A no-argument lambda in which kind chooses which value to compute from a ProgressState.
 */
package app.sdk;

public final class SliderFractionLambda extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final ProgressState state;

    public SliderFractionLambda(ProgressState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Full progress gives 1.0 and anything less gives 0.3: progress 50 of 100 gives
                // 0.3, and 100 of 100 gives 1.0.
                return (state.getProgress() / state.maxValue.floatValue()) >= 1.0f ? 1.0f : 0.3f;
            default:
                // Any kind other than 0 returns half of anchorOffset; 40 gives 20.
                return state.anchorOffset.floatValue() * 0.5f;
        }
    }
}
