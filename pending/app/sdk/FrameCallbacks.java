package app.sdk;

/**
 * Node callbacks with optional no-op hooks for preview nodes and frame time.
 */
public interface FrameCallbacks extends NodeCallbacks {
   default void onPreview(LayoutElement node) {
   }

   default void onTime(long frameTimeNanos) {
   }
}
