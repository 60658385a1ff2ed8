/*
 * Continuation that resumes BinaryCodec.decode. invokeSuspend stores the incoming result, sets the
 * sign bit of label, and re-enters the owner's decode with four null arguments and this object.
 */
package app.sdk;

import java.nio.charset.Charset;

public final class SuspendContinuation15 extends ContinuationImpl {
    public BinaryCodec codec;
    public DecoderState decoderState;
    public Charset charset;
    public BufferState2 bufferState;
    public Object pendingValue;
    public Object result;
    public int label;
    public final BinaryCodec owner;

    public SuspendContinuation15(BinaryCodec owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decode(null, null, null, null, this);
    }
}
