/*
 * Holds a mutable index, scale and item count, with no behavior.
 */
package app.sdk;

public final class ViewMetrics {
    public int index;
    public float scale;
    public int itemCount;
}
