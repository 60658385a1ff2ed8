/*
 * Reacts to a menu item's action view expanding or collapsing in one of two modes chosen by the
 * constructor. Mode 0 drives search state in a BrowserFragment's view model, and mode 1 wraps the
 * item with a MenuItemMapper and forwards it to another expand listener.
 */
package app.sdk;

import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;

public final class SearchExpandListener implements MenuItem.OnActionExpandListener {
    /**
     * Mode 0 comes from the SearchView and BrowserFragment constructor and mode 1 from the mapper
     * constructor; the casts in each branch rely on this pairing.
     */
    public final int mode;
    public final Object target;
    public final Object handler;

    public SearchExpandListener(SearchView target, BrowserFragment handler) {
        this.mode = 0;
        this.target = target;
        this.handler = handler;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem item) {
        switch (this.mode) {
            case 0:
                hH0.y(item, "item");
                ((BrowserFragment) this.handler).getViewModel().onEvent(new SearchEvent(false));
                return true;
            default:
                MenuItem item1 = ((MenuItemMapper) this.handler).wrapMenuItem(item);
                return ((MenuItem.OnActionExpandListener) this.target).onMenuItemActionCollapse(item1);
        }
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem item) {
        switch (this.mode) {
            case 0:
                hH0.y(item, "item");
                ((SearchView) this.target).setOnQueryTextListener((SearchView.OnQueryTextListener) this.handler);
                ((BrowserFragment) this.handler).getViewModel().onEvent(new SearchEvent(true));
                return true;
            default:
                MenuItem item1 = ((MenuItemMapper) this.handler).wrapMenuItem(item);
                return ((MenuItem.OnActionExpandListener) this.target).onMenuItemActionExpand(item1);
        }
    }

    public SearchExpandListener(MenuItemMapper handler, MenuItem.OnActionExpandListener target) {
        this.mode = 1;
        this.handler = handler;
        this.target = target;
    }
}
