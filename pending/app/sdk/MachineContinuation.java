/*
 * Continuation frame for FlowMachine.collect: on resume it records the result, flags the label and
 * re-enters collect with itself so the machine can continue.
 */
package app.sdk;

public final class MachineContinuation extends ContinuationFrame {
    public FlowMachine spilledMachine;
    public ResumeTarget spilledContinuation;
    public Object spilledValue;
    /**
     * Set by invokeSuspend to the value the frame was resumed with.
     */
    public Object result;
    public int label;
    public final FlowMachine machine;

    public MachineContinuation(FlowMachine machine, ContinuationFrame continuation) {
        super(continuation);
        this.machine = machine;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the high bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        return this.machine.collect(this);
    }
}
