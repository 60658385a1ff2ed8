/*
 * Sets a view's pointer icon from a Defaults value: a ua supplies its field b as the system icon
 * type, and any other value, null included, gets type 1000.
 */
package app.sdk;

import android.view.PointerIcon;
import android.view.View;

public final class PointerIconApplier {
    public static final PointerIconApplier INSTANCE = new PointerIconApplier();

    public final void applyPointerIcon(View view, Defaults pointerIcon) {
        PointerIcon systemIcon;
        if (pointerIcon instanceof ua) {
            systemIcon = PointerIcon.getSystemIcon(view.getContext(), ((ua) pointerIcon).b);
        } else {
            systemIcon = PointerIcon.getSystemIcon(view.getContext(), 1000);
        }
        // setPointerIcon runs only when hH0.n returns false for the view's current icon and the
        // resolved one.
        if (!hH0.n(view.getPointerIcon(), systemIcon)) {
            view.setPointerIcon(systemIcon);
        }
    }
}
