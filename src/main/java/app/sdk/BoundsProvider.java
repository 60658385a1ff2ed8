/*
 * Abstract base whose subclasses supply a bounds Rect on request.
 */
package app.sdk;

import android.graphics.Rect;

public abstract class BoundsProvider {
    public abstract Rect getBounds();
}
