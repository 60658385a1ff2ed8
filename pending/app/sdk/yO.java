/*
 * Holds a Context and an int and builds a gm2 from the dispatcher's e.j trackers; class loading
 * calls D81.G with a tag.
 */
package app.sdk;

import android.content.Context;

public final class yO {
    public final Context a;
    public final gm2 c;
    public final int b;

    static {
        D81.G("ConstraintsCmdHandler");
    }

    public yO(Context context, int i, b12 dispatcher) {
        l12 trackers;
        this.a = context;
        this.b = i;
        trackers = dispatcher.e.j;
        this.c = new gm2(trackers, null);
    }
}
