/*
 * Callback that is told which item changed and the position where that item sits.
 */
package app.sdk;

public interface ItemChangeListener {
    void onItemChanged(final ItemModel item, final int position);
}
