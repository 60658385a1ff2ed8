/*
 * Declares two operations: applying a ColorFilter with a DispatchHolder, and measuring with two
 * ContentKeyPath values.
 */
package app.sdk;

import android.graphics.ColorFilter;

import java.util.ArrayList;

public interface PaintBinder {
    void applyColorFilter(ColorFilter colorFilter, DispatchHolder dispatchHolder);

    void measure(ContentKeyPath keyPath, int i, ArrayList arrayList, ContentKeyPath keyPath2);
}
