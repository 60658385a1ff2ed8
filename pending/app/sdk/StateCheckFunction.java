/*
 * Answers a yes-or-no question about a ConcurrencyLimiter's permits each time invoke runs, reading
 * current values without caching. Kind 0 asks whether any permit remains; any other kind asks
 * whether the count is below maxPermits.
 */
package app.sdk;

public final class StateCheckFunction extends LambdaBase implements NoArgFunction {
    public final int kind;
    public final ConcurrencyLimiter state;

    public StateCheckFunction(ConcurrencyLimiter concurrencyLimiter, int kind) {
        super(0);
        this.kind = kind;
        this.state = concurrencyLimiter;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return Boolean.valueOf(this.state.permitCount.getIntValue() > 0);
            default:
                ConcurrencyLimiter concurrencyLimiter = this.state;
                // With maxPermits 4, a count of 3 gives true and a count of 4 gives false.
                return Boolean.valueOf(concurrencyLimiter.permitCount.getIntValue() < concurrencyLimiter.maxPermits.getIntValue());
        }
    }
}
