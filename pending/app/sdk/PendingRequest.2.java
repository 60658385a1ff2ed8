package app.sdk;

/**
 * Request state: owner, field style, callback and total length; only style and length can change
 * after construction.
 */
public final class PendingRequest {
    public final RequestOwner owner;
    public final Object fieldStyle;
    public ColorStyle style;
    public final Object callback;
    public int totalLength;

    public PendingRequest(RequestOwner owner, int totalLength, Object fieldStyle, Object callback) {
        this.owner = owner;
        this.fieldStyle = fieldStyle;
        this.callback = callback;
        this.totalLength = totalLength;
    }
}
