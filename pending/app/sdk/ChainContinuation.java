/*
 * Holds the resumable state of one ChainExecutor.run call: the spilled fields and value references
 * carry values across suspension, and invokeSuspend re-enters run with this object.
 */
package app.sdk;

public final class ChainContinuation extends BaseContinuation {
    public ChainExecutor spilledExecutor;
    public JobHandle spilledJob;
    public Object spilledFirst;
    public Object spilledSecond;
    public ValueRef firstRef;
    public ValueRef secondRef;
    public ValueRef thirdRef;
    public ValueRef fourthRef;
    public Object result;
    public final ChainExecutor executor;
    public int label;

    public ChainContinuation(ChainExecutor executor, BaseContinuation completion) {
        super(completion);
        this.executor = executor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before calling run again with every other argument null, so
        // run continues from this object's stored state.
        this.label |= 0x80000000;
        return ChainExecutor.run(this.executor, null, null, null, null, this);
    }
}
