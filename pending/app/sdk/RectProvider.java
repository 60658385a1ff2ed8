/*
 * Supplies a stored Rect, with mode deciding how an empty one is treated: mode 0 returns it as is,
 * and any other mode returns null for an empty rectangle.
 */
package app.sdk;

import android.graphics.Rect;

public final class RectProvider extends AbstractProvider {
    public final int mode;
    public final Rect bounds;

    public RectProvider(int i, Rect rect) {
        super();
        this.mode = i;
        this.bounds = rect;
    }

    @Override // app.sdk.AbstractProvider
    public final Rect getRect() {
        switch (this.mode) {
            case 0:
                return this.bounds;
            default:
                Rect rect = this.bounds;
                if (rect.isEmpty()) {
                    return null;
                }
                return rect;
        }
    }
}
