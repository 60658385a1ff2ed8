/*
 * Callback with one method that receives a touch exploration enabled flag.
 */
package app.sdk;

public interface ContinuationCallback {
    void onTouchExplorationStateChanged(boolean enabled);
}
