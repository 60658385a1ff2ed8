/*
 * Reports the view type of the item at a position in the owning BrowserFragment's SearchAdapter
 * list, or -1 when the adapter, its current list or the item is null.
 */
package app.sdk;

import java.util.List;

public final class ItemTypeAdapter extends ListAdapterBase {
    public final BrowserFragment owner;

    public ItemTypeAdapter(BrowserFragment bf) {
        super(6);
        this.owner = bf;
    }

    @Override
    public final int itemTypeAt(int pos) {
        SearchAdapter adapter;
        List items;
        UiModel item;
        // pos must lie within the list, or List.get throws IndexOutOfBoundsException.
        if ((adapter = this.owner.adapter) != null && (items = adapter.differ.currentList) != null && (item = (UiModel) items.get(pos)) != null) {
            return item.viewType;
        }
        return -1;
    }
}
