/*
 * Drop-down menu list that adds hover tracking and key-driven submenu navigation. onHoverEvent
 * maps the pointer to an adapter item, correcting for header rows, and tells the hover listener
 * about exits and entries whenever the hovered item changes. onKeyDown opens a selected item's
 * submenu with one arrow key and closes the menu with the other, and the constructor fixes which
 * key is which from the layout direction.
 */
package app.sdk;

import android.content.Context;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

public final class SubmenuListView extends DropDownList {
    public final int closeSubmenuKey;

    public final int openSubmenuKey;

    /**
     * Item under the pointer at the last hover event, or null; compared by identity to detect a
     * change.
     */
    public MenuItemData hoveredItem;

    public MenuHoverListener hoverListener;

    public SubmenuListView(Context context, boolean z) {
        super(context, z);
        // 21 and 22 are the left and right D-pad key codes, swapped for right-to-left layouts
        if (1 == context.getResources().getConfiguration().getLayoutDirection()) {
            openSubmenuKey = 21;
            closeSubmenuKey = 22;
        } else {
            openSubmenuKey = 22;
            closeSubmenuKey = 21;
        }
    }

    @Override
    public final boolean onHoverEvent(MotionEvent motionEvent) {
        // Without a listener, hover events go straight to the superclass and hoveredItem is not
        // updated.
        if (hoverListener != null) {
            ListAdapter adapter = getAdapter();
            int headersCount;
            MenuItemsAdapter wrappedAdapter;
            // With header or footer views the real adapter is wrapped and rows are shifted by the
            // header count: row 3 with 2 headers reads item 1.
            if (adapter instanceof HeaderViewListAdapter) {
                HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) adapter;
                headersCount = headerViewListAdapter.getHeadersCount();
                wrappedAdapter = (MenuItemsAdapter) headerViewListAdapter.getWrappedAdapter();
            } else {
                headersCount = 0;
                wrappedAdapter = (MenuItemsAdapter) adapter;
            }
            int pointToPosition;
            int position;
            MenuItemData item = null;
            // 10 is the hover-exit action
            if (motionEvent.getAction() != 10 && (pointToPosition = pointToPosition((int) motionEvent.getX(), (int) motionEvent.getY())) != -1 && (position = pointToPosition - headersCount) >= 0 && position < wrappedAdapter.getCount()) {
                item = wrappedAdapter.getItem(position);
            }
            MenuItemData previous = hoveredItem;
            // The exit for the old item is sent before the enter for the new one, and moving off
            // all items sends only the exit.
            if (previous != item) {
                MenuData menu = wrappedAdapter.menu;
                if (previous != null) {
                    hoverListener.onItemHoverExit(menu, previous);
                }
                hoveredItem = item;
                if (item != null) {
                    hoverListener.onItemHoverEnter(menu, item);
                }
            }
        }
        return super.onHoverEvent(motionEvent);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        ListMenuItemView listMenuItemView = (ListMenuItemView) getSelectedView();
        // The open key is consumed whenever an item is selected, but only an enabled item with a
        // submenu is clicked.
        if (listMenuItemView != null && keyCode == openSubmenuKey) {
            if (listMenuItemView.isEnabled() && listMenuItemView.getItemData().hasSubMenu()) {
                performItemClick(listMenuItemView, getSelectedItemPosition(), getSelectedItemId());
            }
            return true;
        }
        // The close key clears the selection, closes the adapter's menu with false and consumes
        // the event.
        if (listMenuItemView != null && keyCode == closeSubmenuKey) {
            setSelection(-1);
            ListAdapter adapter = getAdapter();
            ((adapter instanceof HeaderViewListAdapter ? (MenuItemsAdapter) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (MenuItemsAdapter) adapter)).menu.close(false);
            return true;
        }
        // Other keys, or either arrow key with nothing selected, fall through to the superclass.
        return super.onKeyDown(keyCode, keyEvent);
    }

    public void setHoverListener(MenuHoverListener listener) {
        hoverListener = listener;
    }
}
