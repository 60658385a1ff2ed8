/*
 * Holds the suspended state of one BillInvoker.execute call: invokeSuspend stores the resumed
 * result, sets the top bit of label, and calls execute again with this same object, where
 * spilledInvoker and spilledFlag can be read back.
 */
package app.sdk;

public final class SuspendContinuation14 extends ContinuationBase {
    public BillInvoker spilledInvoker;
    public boolean spilledFlag;
    public Object result;
    public int label;
    public final BillInvoker invoker;

    public SuspendContinuation14(BillInvoker invoker, ContinuationBase completion) {
        super(completion);
        this.invoker = invoker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.invoker.execute(false, this);
    }
}
