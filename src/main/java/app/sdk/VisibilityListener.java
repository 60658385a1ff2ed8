/*
 * Callback for visibility changes, given whether the target is now visible.
 */
package app.sdk;

public interface VisibilityListener {
    void onVisibilityChanged(boolean isVisible);
}
