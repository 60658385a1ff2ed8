/*
 * Holds one scroll-capture candidate: a node, its depth, its viewport bounds in the window and its
 * coordinates, all fixed at construction.
 */
package app.sdk;

public final class ScrollCaptureCandidate {
	public final CaptureNode node;
	public final int depth;
	public final BoundsRect viewportBoundsInWindow;
	public final NodeCoordinates coordinates;

	public ScrollCaptureCandidate(CaptureNode captureNode, int i, BoundsRect boundsRect, NodeCoordinates nodeCoordinates) {
		this.node = captureNode;
		this.depth = i;
		this.viewportBoundsInWindow = boundsRect;
		this.coordinates = nodeCoordinates;
	}

	@Override
	public final String toString() {
		// Lists all four fields by name, in declaration order.
		StringBuilder sb = new StringBuilder("ScrollCaptureCandidate(node=");
		sb.append(this.node);
		sb.append(", depth=");
		sb.append(this.depth);
		sb.append(", viewportBoundsInWindow=");
		sb.append(this.viewportBoundsInWindow);
		sb.append(", coordinates=");
		sb.append(this.coordinates);
		sb.append(')');
		return sb.toString();
	}
}
