/*
 * Chooses one ViewPropertyImpl when the class loads, based on the platform level, and sends every
 * static setter here through that single shared instance.
 */
package app.sdk;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

public abstract class ViewPropertyHelper {
    public static ViewPropertyImpl impl;
    public static final IndexedViewProperty TRANSLATION_ALPHA;

    static {
        // Android 10 (API 29) and newer get ViewPropertyImplApi29; older releases fall back to the
        // base ViewPropertyImpl.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new ViewPropertyImplApi29();
        } else {
            impl = new ViewPropertyImpl();
        }
        // The index passed (6, 7) tells the property which value to read and write.
        TRANSLATION_ALPHA = new IndexedViewProperty("translationAlpha", 6, Float.class);
        new IndexedViewProperty("clipBounds", 7, Rect.class);
    }

    /**
     * Simply forwards to impl, so its behaviour follows the API-level choice made in the static
     * block.
     */
    public static void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        impl.setLeftTopRightBottom(view, left, top, right, bottom);
    }

    public static void setTransitionAlpha(View view, float value) {
        impl.setTransitionAlpha(view, value);
    }
}
