package app.sdk;

import android.view.View;
import android.view.ViewGroup;

/**
 * The view-binding lookup the generated bindings use: finds the view with an id among a root's
 * children (the root itself excluded), depth first, or null when none has it.
 */
public final class ViewBinder {
    private ViewBinder() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(int id, View rootView) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        int childCount = rootViewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById on a child also matches that child itself, so only the root is left
            // out.
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                // The first match in child order wins. The cast is unchecked, so a wrong T fails
                // where the caller uses the view.
                return (T) view;
            }
        }
        return null;
    }

    public static <T extends View> T findView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChild(int id, View rootView) {
        return findChildViewById(id, rootView);
    }

    public static <T extends View> T findChildView(int id, View rootView) {
        return findChildViewById(id, rootView);
    }
}
