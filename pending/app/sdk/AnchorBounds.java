/*
 * Pairs a ViewAnchor with a Rect, both stored as given, by reference.
 */
package app.sdk;

import android.graphics.Rect;

public final class AnchorBounds {
    public final ViewAnchor anchor;
    public final Rect bounds;

    public AnchorBounds(ViewAnchor anchor, Rect bounds) {
        this.anchor = anchor;
        this.bounds = bounds;
    }
}
