/*
 * Holds a view's placement values, with scale defaulting to 1 and elevation to 8. The constructor
 * sets startTime from TransformDefaults.origin.
 */
package app.sdk;

public final class ViewTransform {
    public float left;
    public float top;
    public float right;
    public float bottom;
    public float rotation;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float elevation = 8f;
    public long startTime;

    public ViewTransform() {
        int flags = TransformDefaults.flags;
        startTime = TransformDefaults.origin;
    }
}
