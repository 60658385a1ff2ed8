/*
 * Pre-draw listener that waits until a view reports a size, then hands that size to a waiting
 * continuation.
 */
package app.sdk;

import android.view.ViewTreeObserver;

public final class PreDrawContinuation implements ViewTreeObserver.OnPreDrawListener {
    public boolean resumed;
    public final ViewWrapper view;
    public final ViewTreeObserver observer;
    public final SizeContinuation continuation;

    public PreDrawContinuation(ViewWrapper view, ViewTreeObserver observer, SizeContinuation continuation) {
        this.view = view;
        this.observer = observer;
        this.continuation = continuation;
    }

    // Once the view has a size, stop listening and resume the continuation a single time
    @Override
    public final boolean onPreDraw() {
        ViewWrapper view = this.view;
        ViewSize size = ViewSizes.getSize(view);
        if (size != null) {
            ViewTreeObserver observer = this.observer;
            // A dead ViewTreeObserver cannot be used, so the listener is then removed from the
            // view's current observer instead.
            if (observer.isAlive()) {
                observer.removeOnPreDrawListener(this);
            } else {
                view.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // The resumed flag stops a second resume if another pre-draw arrives before the
            // removal takes effect.
            if (!resumed) {
                resumed = true;
                continuation.resumeWith(size);
            }
        }
        // Returning true lets every draw proceed, including those before a size exists.
        return true;
    }
}
