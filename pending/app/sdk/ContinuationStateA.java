/*
 * Holds suspension state for CounterRepository.process. On resume it stores the result, sets the
 * sign bit of labelBits and re-enters process with this object, passing null for the other two
 * arguments.
 */
package app.sdk;

public final class ContinuationStateA extends BaseContinuation {
    public CounterRepository stepA;
    public FlowStore stepB;
    public SuspendBlock stepC;
    public final CounterRepository owner;
    public Object result;
    public int labelBits;

    public ContinuationStateA(CounterRepository counterA, BaseContinuation completion) {
        super(completion);
        this.owner = counterA;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        labelBits |= Integer.MIN_VALUE;
        return this.owner.process(null, null, this);
    }
}
