/*
 * invokeSuspend stores the result it receives, sets the top bit of label while keeping its lower
 * bits, and then calls hH0.U again with zero and null arguments, passing this object last.
 */
package app.sdk;

import kotlin.jvm.functions.Function1;

public final class RenderContinuation extends vQ {
    public int I$0;
    public int I$1;
    public long J$0;
    public double D$0;
    public Bo0 callback;
    public Function1 listener;
    public dx1 Ref$LongRef$element;
    public ex1 Ref$ObjectRef$element;
    public ex1 Ref$ObjectRef$element1;
    public Object result;
    public int label;

    public RenderContinuation(tQ completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return hH0.U(0, 0L, 0L, 0.0, null, null, this);
    }
}
