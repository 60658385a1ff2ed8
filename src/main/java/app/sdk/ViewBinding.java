package app.sdk;

import android.view.View;

/** A layout's binding: the views of one inflated layout, reachable from its root. */
public interface ViewBinding {
    /**
     * The top view of the inflated layout, which holds all the others.
     */
    View getRoot();
}
