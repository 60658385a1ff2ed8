/*
 * Keeps a newest-first singly linked history of selection changes and a running total of their
 * text lengths. push ignores an update equal to the head, overwrites the head's value when only
 * the text matches, and otherwise prepends a node and adds the text length to the total. Once the
 * total passes maxLength, the last node is cut off.
 */
package app.sdk;

public final class BoundedHistory {

    public HistoryNode head;

    public HistoryNode tail;

    public Long lastTimestamp;

    public int totalLength;

    public final int maxLength;

    public boolean dirty;

    public BoundedHistory() {
        // The length cap is fixed at 100000 characters for every instance.
        this.maxLength = 100000;
    }

    public final void push(SelectionChange update) {
        // Each push clears dirty, including pushes that end up changing nothing.
        this.dirty = false;
        HistoryNode current = this.head;
        if (NullChecks.areEqual(update, current != null ? (SelectionChange) current.value : null)) {
            return;
        }

        String text = update.content.text;
        current = this.head;
        SelectionChange currentValue;
        String currentText;
        if (current != null && (currentValue = (SelectionChange) current.value) != null) {
            currentText = currentValue.content.text;
        } else {
            currentText = null;
        }

        // Same text as the head but a different update: the head is overwritten in place, so no
        // node is added and totalLength stays the same.
        if (NullChecks.areEqual(text, currentText)) {
            current = this.head;
            if (current != null) {
                current.value = update;
            }
            return;
        }

        this.head = new HistoryNode(this.head, update);
        this.tail = null;
        this.totalLength += update.content.text.length();
        if (this.totalLength > this.maxLength) {
            // Over the limit: cut off the oldest entry
            HistoryNode node = this.head;
            // Trimming happens only with two or more nodes, so the newest entry is never dropped.
            if ((node != null ? (HistoryNode) node.next : null) != null) {
                // Walks until node is the second-to-last node, then unlinks its successor; e.g.
                // for A→B→C the walk stops at B and C is dropped.
                while (true) {
                    HistoryNode after;
                    HistoryNode afterNext;
                    if (node != null && (after = (HistoryNode) node.next) != null) {
                        afterNext = (HistoryNode) after.next;
                    } else {
                        afterNext = null;
                    }
                    if (afterNext == null) {
                        break;
                    }
                    node = (HistoryNode) node.next;
                }
                if (node == null) {
                    return;
                }
                node.next = null;
            }
        }
    }
}
