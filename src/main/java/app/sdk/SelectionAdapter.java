/*
 * Contract for adapters that track a selection: clear, query, count and position.
 */
package app.sdk;

public interface SelectionAdapter {
    void clearSelection();

    boolean hasSelection();

    int getSelectedCount();

    int getSelectedPosition();

    int getItemCount();
}
