/*
 * Handles the end of an animation for an Nk2 host, with the mode given at construction choosing
 * what to do. In mode 0 it zeroes the translations of nk2.g and nk2.d when nk2.o is set, sets
 * nk2.d to GONE and not transitioning, and clears nk2.t. It then notifies nk2.k with nk2.j and
 * clears both, and passes the overlay layout to ViewCompatRequests.c. Any other mode only clears
 * nk2.t and asks nk2.d for a new layout.
 */
package app.sdk;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import java.util.WeakHashMap;

public final class ActionModeAnimationListener extends BJ1 {
    public final int mode;
    public final Nk2 host;

    public ActionModeAnimationListener(Nk2 nk2, int i) {
        super();
        this.mode = i;
        this.host = nk2;
    }

    @Override
    public final void onAnimationEnd() {
        Nk2 nk2 = this.host;
        switch (this.mode) {
            case 0:
                if (nk2.o) {
                    View view = nk2.g;
                    if (view != null) {
                        view.setTranslationY(0.0f);
                        nk2.d.setTranslationY(0.0f);
                    }
                }
                // 8 is View.GONE, applied in mode 0 whether or not the translation reset above
                // ran.
                nk2.d.setVisibility(8);
                nk2.d.setTransitioning(false);
                nk2.t = null;
                ResourceHolder resourceHolder = nk2.k;
                // Notify before clearing both fields; once k is null, a later end in mode 0 skips
                // this call.
                if (resourceHolder != null) {
                    resourceHolder.onActionModeDestroyed(nk2.j);
                    nk2.j = null;
                    nk2.k = null;
                }
                ActionBarOverlayLayout actionBarOverlayLayout = nk2.c;
                if (actionBarOverlayLayout != null) {
                    WeakHashMap weakHashMap = ViewCompatHelper.a;
                    ViewCompatRequests.c(actionBarOverlayLayout);
                    return;
                }
                return;
            // Every mode other than 0 takes this lighter path.
            default:
                nk2.t = null;
                nk2.d.requestLayout();
                return;
        }
    }
}
