/*
 * Builds and keeps one GestureDetector from a Context and a listener, passing a null Handler to
 * its constructor.
 */
package app.sdk;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHolder {
    public final GestureDetector gestureDetector;

    public GestureHolder(Context ctx, GestureDetector.OnGestureListener listener) {
        this.gestureDetector = new GestureDetector(ctx, listener, null);
    }
}
