/*
 * Keeps the buffer, offset, length, dispatcher, result and label of a ContentRenderer.writeBytes
 * call. invokeSuspend stores the resumed value, sets the sign bit of label and re-enters
 * writeBytes, passing only this state.
 */
package app.sdk;

public final class ContinuationState2 extends vQ {
    public byte[] buffer;
    public Object result;
    public ByteOutputTarget dispatcher;
    public int offset;
    public int length;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ContentRenderer.writeBytes(null, null, 0, 0, this);
    }

    public ContinuationState2(Continuation2 continuation2) {
        super(continuation2);
    }
}
