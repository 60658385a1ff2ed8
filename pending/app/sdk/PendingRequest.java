package app.sdk;

import java.util.ArrayList;

/**
 * Holder for one request's items, callback and payload; every field is mutable and may be null.
 */
public final class PendingRequest {

    public ArrayList items;
    public ResponseCallback responseCallback;
    public Object payload;
}
