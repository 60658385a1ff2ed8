/*
 * Holds the suspended state of load on the wrapped state machine (the open stream, owner, last
 * result and resume label) and re-enters load with itself when it is resumed.
 */
package app.sdk;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {

    public SuspendStateMachine owner;
    public FileInputStream stream;
    public final SuspendStateMachine source;
    public Object result;
    public int label;

    public FileReadContinuation(SuspendStateMachine tq0, ContinuationImpl q) {
        super(q);
        this.source = tq0;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= 0x80000000;
        return this.source.load(this);
    }
}
