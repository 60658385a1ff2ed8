/*
 * Queries the visible range, counts and per-item scale, and moves items between positions.
 */
package app.sdk;

public interface ItemScroller {
    int getFirstVisibleIndex();

    int getLastVisibleIndex();

    int getItemCount();

    int getSpanCount();

    void moveItem(int from, int to);

    float getItemScale(int index);
}
