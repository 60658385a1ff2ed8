/*
 * Frame for a suspending call to ResumableHelper.execute: on resume it stores the result, sets
 * label's top bit and re-enters execute with this frame so execution continues rather than
 * restarts.
 */
package app.sdk;

public final class ResumableCall extends ContinuationImpl {
    public ServiceUrl baseUrl;
    public Object result;
    public int label;

    public ResumableCall(Continuation $completion) {
        super($completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return ResumableHelper.execute(null, null, null, null, null, null, null, this);
    }
}
