/*
 * Keeps a navigation bar's checked item in step with navigation: on each destination change it
 * checks every menu item whose id matches the destination or one of its ancestors. The bar is held
 * weakly, and once it has been collected the binder removes itself from the controller's
 * destination listeners.
 */
package app.sdk;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;

public final class NavigationBarBinder {
    public final NavigationController controller;
    public final WeakReference view;

    public NavigationBarBinder(WeakReference weakReference, NavigationController navigationController) {
        this.view = weakReference;
        this.controller = navigationController;
    }

    public final void onDestinationChanged(NavigationController navigationController, NavBackStack navBackStack) {
        RuntimeChecks.requireParam(navigationController, "controller");
        RuntimeChecks.requireParam(navBackStack, "destination");
        NavigationBarView navigationBarView = (NavigationBarView)this.view.get();
        if (navigationBarView == null) {
            this.controller.destinationListeners.remove((Object)this);
            return;
        }
        // Floating destinations leave the current selection as it is.
        if (navBackStack instanceof FloatingDestination) {
            return;
        }
        Menu menu = navigationBarView.getMenu();
        RuntimeChecks.requireExpr(menu, "view.menu");
        int n2 = menu.size();
        for (int n = 0; n < n2; ++n) {
            MenuItem menuItem = menu.getItem(n);
            RuntimeChecks.requireValue(menuItem, "getItem(index)");
            if (NavDestinationMatcher.hasAncestorWithId(navBackStack, menuItem.getItemId())) {
                // Items are only ever set checked here; nothing in this loop unchecks the others.
                menuItem.setChecked(true);
            }
        }
    }
}
