package app.sdk;

import java.util.ArrayList;

/**
 * Holder for one request's items, callback and payload; every field is mutable and may be null.
 * Built with an owner it is the request state instead: owner, field style, callback and total
 * length; only style and length can change after construction.
 */
public final class PendingRequest {

    public ArrayList items;
    public ResponseCallback responseCallback;
    public Object payload;
    public final RequestOwner owner;
    public final Object fieldStyle;
    public ColorStyle style;
    public final Object callback;
    public int totalLength;

    public PendingRequest() {
        this.owner = null;
        this.fieldStyle = null;
        this.callback = null;
    }

    public PendingRequest(RequestOwner owner, int totalLength, Object fieldStyle, Object callback) {
        this.owner = owner;
        this.fieldStyle = fieldStyle;
        this.callback = callback;
        this.totalLength = totalLength;
    }
}
