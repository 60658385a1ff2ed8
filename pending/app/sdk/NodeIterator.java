/*
 * Walks a chain of ListNodes from current to end inclusive, either forward through next links or
 * backward through previous links. As a LinkedNodeList it receives onNodeRemoved, so it can move
 * its cursor and its end off a node that is removed mid-walk.
 */
package app.sdk;

import java.util.Iterator;

public final class NodeIterator extends LinkedNodeList implements Iterator {
    // 0 walks the list through next links, any other value through previous links
    public final int direction;
    /**
     * The last node the walk returns; set to null together with current when both are the removed
     * node.
     */
    public ListNode end;
    public ListNode current;

    public NodeIterator(ListNode current, ListNode end, int direction) {
        super();
        this.direction = direction;
        this.end = end;
        this.current = current;
    }

    @Override
    public final void onNodeRemoved(ListNode node) {
        ListNode end = this.end;

        if (end == node && node == this.current) {
            this.current = null;
            this.end = null;
        }

        end = this.end;
        if (end == node) {
            switch (this.direction) {
                case 0:
                    end = end.previous;
                    break;
                default:
                    end = end.next;
                    break;
            }

            this.end = end;
        }

        ListNode current = this.current;

        if (current == node) {
            end = this.end;

            if (current != end && end != null) {
                current = this.advance(current);
            } else {
                current = null;
            }

            this.current = current;
        }

    }

    public final ListNode advance(ListNode node) {
        switch (this.direction) {
            case 0:
                return node.next;
            default:
                return node.previous;
        }
    }

    public final boolean hasNext() {
        return current != null ? true : false;
    }

    public final Object next() {
        // Returns the current node and advances, except at the end, where current becomes null and
        // hasNext turns false; with current A and end A, next returns A and the walk finishes.
        ListNode node = this.current;
        ListNode end = this.end;
        ListNode current = null;

        if (node != end && end != null) {
            current = advance(node);
        }

        this.current = current;
        return node;
    }
}
