/*
 * Contract for matching layout nodes and elements, dispatching an event to them, and reporting a
 * maximum count.
 */
package app.sdk;

public interface InputDispatchTarget {
    public boolean canAccept(LayoutNodeImpl node);

    public void dispatchEvent(LayoutNodeImpl node, long position, DispatchContext context, boolean isTouch, boolean isInLayer);

    public boolean handlesEvent(NodeElement element);

    public int getMaxCount();
}
