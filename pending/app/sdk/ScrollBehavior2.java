/*
 * Scrollable target that reports whether it is enabled, consumes scroll deltas and runs flings;
 * both directions default to scrollable.
 */
package app.sdk;

public interface ScrollBehavior2 {

    boolean isEnabled();

    float scrollBy(float delta);

    default boolean canScrollForward() {
        return true;
    }

    default boolean canScrollBackward() {
        return true;
    }

    Object performFling(FlowStore store, SuspendFunction2 function, ContinuationFrame continuation);
}
