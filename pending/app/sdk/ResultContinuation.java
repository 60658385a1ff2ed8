/*
 * Resumes ScrollAxis.scroll: it stores the resumed value, sets the sign bit of state, and then
 * calls scroll again, passing itself.
 */
package app.sdk;

public final class ResultContinuation extends ContinuationImpl {
    public CapturedValue captured;
    public final ScrollAxis owner;
    public int state;
    public Object value;

    public ResultContinuation(ScrollAxis scrollAxis, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = scrollAxis;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Sets only the highest bit, so the bits below it keep their value.
        this.state |= Integer.MIN_VALUE;
        return this.owner.scroll(0L, this);
    }
}
