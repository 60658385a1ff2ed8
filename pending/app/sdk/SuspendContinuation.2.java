package app.sdk;

/**
 * Holds suspended locals across resumptions of the run function; label tracks the resume point.
 */
public final class SuspendContinuation extends ContinuationBase {
    public JobHandle jobHandle;
    public ServiceClient serviceClient;
    public CoroutineContextRef contextRef;
    public ErrorHolder firstError;
    public ErrorHolder secondError;
    public RequestHolder request;
    public String text;
    public ErrorHolder thirdError;
    public boolean flag;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the high bit of label tells the run function it is being resumed with this
        // result instead of starting anew.
        this.label |= Integer.MIN_VALUE;
        return SuspendRunner.run(null, null, null, null, this);
    }

    public SuspendContinuation(Continuation2 continuation2) {
        super(continuation2);
    }
}
