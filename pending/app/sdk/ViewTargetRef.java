/*
 * Weak reference to an image view that keeps its load request strongly reachable and is queued on
 * the given queue once the view is collected.
 */
package app.sdk;

import android.widget.ImageView;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ViewTargetRef extends WeakReference {
    public final LoadRequest request;

    public ViewTargetRef(LoadRequest request, ImageView imageView, ReferenceQueue referenceQueue) {
        super(imageView, referenceQueue);
        this.request = request;
    }
}
