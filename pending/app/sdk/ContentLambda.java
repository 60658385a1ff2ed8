/*
 * Holds a fixed set of arguments and, when invoked with a composer and an Integer, forwards them
 * to hH0.k along with the composer and changedFlags.
 */
package app.sdk;

public final class ContentLambda implements Bo0 {
    public final CoroutineContextElement theme;
    public final float spacing;
    public final long timeoutMillis;
    public final mg colors;
    public final Callback onAction;
    public final int flags;
    public final int changedFlags;

    public ContentLambda(CoroutineContextElement theme, float spacing, long timeoutMillis, mg colors, Callback onAction, int flags, int changedFlags) {
        this.theme = theme;
        this.spacing = spacing;
        this.timeoutMillis = timeoutMillis;
        this.colors = colors;
        this.onAction = onAction;
        this.flags = flags;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Integer is unboxed and discarded, so a null second argument throws
        // NullPointerException.
        oL composer = (oL) obj;
        ((Integer) obj2).intValue();
        // Setting the lowest bit turns flags 6 into 7, while 7 stays 7.
        int i = WI.k0(this.flags | 1);
        hH0.k(this.theme, this.spacing, this.timeoutMillis, this.colors, this.onAction, composer, i, this.changedFlags);
        return bb2.a;
    }
}
